/*
 * Click handlers that pair each screen event with the skip dialog's visibility. Skip reports its
 * event and then opens the dialog. Both dialog buttons close it before reporting, so the dialog is
 * already hidden when the activity reacts.
 */
package com.dallenia.safepath.family.core.activity.permission.usage

import androidx.compose.runtime.MutableState

// Click handlers of the usage permission screen and its skip dialog.

internal fun onUsageAccessClick(onClickAction: (UsageAccessEvent) -> Unit) {
    onClickAction(UsageAccessEvent.USAGE_BUTTON)
}

internal fun onSkipClick(dialogState: MutableState<Boolean>, onClickAction: (UsageAccessEvent) -> Unit) {
    onClickAction(UsageAccessEvent.SKIP_DIALOG)
    // Skip only opens the dialog; moving on happens on decline.
    dialogState.value = true
}

internal fun onDialogEnableClick(dialogState: MutableState<Boolean>, onClickAction: (UsageAccessEvent) -> Unit) {
    dialogState.value = false
    onClickAction(UsageAccessEvent.DIALOG_ENABLE)
}

internal fun onDialogDeclineClick(dialogState: MutableState<Boolean>, onClickAction: (UsageAccessEvent) -> Unit) {
    dialogState.value = false
    onClickAction(UsageAccessEvent.DIALOG_DECLINE)
}
