package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

/**
 * Sends SET_NOW, the same action as HideAction.
 */
class DismissPickerAction(
    private val onUiStateChange: (ActionSelection) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onUiStateChange(ActionSelection.SET_NOW)
    }
}
