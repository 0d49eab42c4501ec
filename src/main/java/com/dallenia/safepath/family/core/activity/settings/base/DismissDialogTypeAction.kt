/*
 * Works like the cancel handler but sends ActionEvent.confirm after nulling the shared dialog
 * state; the error dialog's OK button uses it.
 */
package com.dallenia.safepath.family.core.activity.settings.base

import androidx.compose.runtime.MutableState

class DismissDialogTypeAction(
    private val dialogTypeDelegate: MutableState<ScreenState?>,
    private val uiEvent: (ActionEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        dialogTypeDelegate.value = null
        uiEvent.invoke(ActionEvent.confirm)
    }
}
