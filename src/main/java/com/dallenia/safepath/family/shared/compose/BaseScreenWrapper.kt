package com.dallenia.safepath.family.shared.compose

import androidx.compose.foundation.layout.f0
import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.core.geofence.BaseScreen
import com.dallenia.safepath.family.designsystem.component.dialog.DialogStateHolder

/**
 * Base screen wrapper that provides a loading dialog overlay
 *
 * This composable wraps the main content and conditionally shows a LoadingDialog
 * on top when showLoading is true.
 *
 * @param dsAppBar Optional app bar
 * @param dsBottomNavigation Optional bottom navigation
 * @param dsBottomSheet Optional bottom sheet
 * @param dsSnackbar Optional snackbar
 * @param dsFab Optional FAB
 * @param showLoading Whether to show the loading dialog overlay
 * @param loadingDialogData Loading dialog data for customization
 * @param showDefaultDialog Whether to show the default dialog overlay
 * @param defaultDialogData Default dialog data for customization
 * @param content Main content lambda
 */
@Composable
fun BaseScreen(
    dsAppBar: (@Composable () -> Unit)? = null,
    dsBottomNavigation: (@Composable () -> Unit)? = null,
    dsBottomSheet: (@Composable () -> Unit)? = null,
    dsSnackbar: (@Composable () -> Unit)? = null,
    dsFab: (@Composable () -> Unit)? = null,
    showLoading: Boolean = false,
    loadingDialogData: LoadingDialogData = LoadingDialogData(),
    showDefaultDialog: Boolean = false,
    defaultDialogData: DefaultDialogData = DefaultDialogData(),
    content: @Composable (
        padding: f0,
        loadingDialogState: DialogStateHolder,
    ) -> Unit,
) {
    // State for loading dialog visibility
    val loadingDialogState = DialogStateHolder()

    // Handle side effect to hide loading dialog when showLoading becomes false
    LoadingDialogHideEffect(showLoading = showLoading, loadingDialogState = loadingDialogState)

    // Call the underlying BaseScreen with the content and dialog overlays
    BaseScreen(
        dsAppBar = dsAppBar,
        dsBottomNavigation = dsBottomNavigation,
        dsBottomSheet = dsBottomSheet,
        dsSnackbar = dsSnackbar,
        dsFab = dsFab,
    ) {
        // The content lambda gets the same loadingDialogState that the hide effect clears, so
        // content can also drive the dialog.
        BaseScreenContent(
            content = content,
            loadingDialogState = loadingDialogState,
            showLoading = showLoading,
            loadingDialogData = loadingDialogData,
            showDefaultDialog = showDefaultDialog,
            defaultDialogData = defaultDialogData,
        )
    }
}
