/*
 * Cancel handler for a dialog: sets the shared dialog state to null, so no dialog matches it, then
 * sends ActionEvent.cancel.
 */
package com.dallenia.safepath.family.core.activity.settings.base

import androidx.compose.runtime.MutableState

class ClearDialogTypeAction(
    private val dialogTypeDelegate: MutableState<ScreenState?>,
    private val uiEvent: (ActionEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        dialogTypeDelegate.value = null
        uiEvent.invoke(ActionEvent.cancel)
    }
}
