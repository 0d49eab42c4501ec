package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

/**
 * Clears the selection by sending NO_DAYS.
 */
class ResetAction2(
    private val onUiStateChange: (ActionSelection) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onUiStateChange(ActionSelection.NO_DAYS)
    }
}
