package com.dallenia.safepath.family.core.activity.permission.accessibility

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.dialog.Dialogs

/**
 * Positive and negative callbacks are passed straight through to the design system's alert dialog,
 * which asks to turn on the accessibility service.
 */
@Composable
fun ConfirmDialogComposable(
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit
) {
    // The dialog's compiled form: not cancelable (8), neither button cancels (64), default window
    // properties (256) and no dismiss handler (512).
    Dialogs.INSTANCE.AlertDialog(
        stringResource(R.string.accessibility_setup_dialog_title),
        UITextResource(R.string.accessibility_setup_dialog_description),
        stringResource(R.string.accessibility_setup_dialog_button_positive),
        false,
        onPositiveButtonClick,
        stringResource(R.string.accessibility_setup_dialog_button_negative),
        false,
        onNegativeButtonClick,
        null,
        null,
        currentComposer,
        0,
        0,
        8 or 64 or 256 or 512,
    )
}
