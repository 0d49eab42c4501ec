package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

/**
 * Sends SKIP, the intro's last action.
 */
class ResetAction2(
    private val onUiStateChange: (ActionSelection) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onUiStateChange(ActionSelection.SKIP)
    }
}
