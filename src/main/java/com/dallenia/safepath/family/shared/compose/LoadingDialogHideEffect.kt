package com.dallenia.safepath.family.shared.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dallenia.safepath.family.designsystem.component.dialog.DialogStateHolder

/**
 * Side effect to automatically hide loading dialog when showLoading becomes false
 */
@Composable
internal fun LoadingDialogHideEffect(
    showLoading: Boolean,
    loadingDialogState: DialogStateHolder,
) {
    // Keyed on showLoading, so the effect runs again only when the flag changes, not on every
    // recomposition.
    LaunchedEffect(showLoading) {
        // Only clears the state; showing the dialog is left to LoadingDialog, which gets the same
        // holder.
        if (!showLoading) {
            // Loading completed, hide the loading dialog
            loadingDialogState.state.value = false
        }
    }
}
