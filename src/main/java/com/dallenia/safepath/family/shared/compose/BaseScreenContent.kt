package com.dallenia.safepath.family.shared.compose

import androidx.compose.foundation.layout.f0
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallenia.safepath.family.designsystem.common.utils.models.StringText
import com.dallenia.safepath.family.designsystem.component.dialog.DialogStateHolder
import com.dallenia.safepath.family.designsystem.component.dialog.Dialogs
import com.dallenia.safepath.family.shared.StringResourceIds

/**
 * Screen content with a loading dialog overlay
 *
 * Renders the main content and conditionally shows a LoadingDialog
 * on top when showLoading is true, or a default dialog when showDefaultDialog is true.
 *
 * @param content Main content lambda
 * @param loadingDialogState State holder of the loading dialog
 * @param showLoading Whether to show the loading dialog overlay
 * @param loadingDialogData Loading dialog data for customization
 * @param showDefaultDialog Whether to show the default dialog overlay
 * @param defaultDialogData Default dialog data for customization
 */
@Composable
internal fun f0.BaseScreenContent(content:
    @Composable (
        padding: f0,
        loadingDialogState: DialogStateHolder,
    ) -> Unit,
    loadingDialogState: DialogStateHolder,
    showLoading: Boolean = false,
    loadingDialogData: LoadingDialogData = LoadingDialogData(),
    showDefaultDialog: Boolean = false,
    defaultDialogData: DefaultDialogData = DefaultDialogData(),
) {

    // Render content
    content(this, loadingDialogState)

    // Overlay loading dialog on top of content when showLoading is true
    if (showLoading) {
        // The loading dialog wins: while showLoading is true the default dialog stays hidden even
        // if showDefaultDialog is set.
        Dialogs.LoadingDialog(
            showDialog = loadingDialogState,
            loadingText = loadingDialogData.loadingMessage,
            successContent = (loadingDialogData.successMessage
                ?: StringText("")),
            onDismiss = { loadingDialogData.onCloseRequest() },
        )
    } else if (showDefaultDialog) {
        // With no title the app name is used; the only button is OK, and it does nothing when
        // onOkClicked is null.
        Dialogs.AlertDialog(
            title = defaultDialogData.title
                ?: stringResource(id = StringResourceIds.app_name),
            message = defaultDialogData.message,
            positiveButtonText = stringResource(id = StringResourceIds.ok),
            positiveButtonAction = { defaultDialogData.onOkClicked?.invoke() },
        )
    }
}
