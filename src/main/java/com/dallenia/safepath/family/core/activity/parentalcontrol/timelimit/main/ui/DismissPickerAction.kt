package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

/**
 * Sends WEEKEND_DAYS, the same selection as HideAction.
 */
class DismissPickerAction(
    private val onUiStateChange: (ActionSelection) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onUiStateChange(ActionSelection.WEEKEND_DAYS)
    }
}
