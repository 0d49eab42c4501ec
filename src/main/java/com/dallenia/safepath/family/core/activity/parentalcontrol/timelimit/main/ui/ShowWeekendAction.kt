/*
 * Wraps onUiStateChange as a zero-argument callback whose passed value is fixed and never depends
 * on input.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

/**
 * Sends BACK.
 */
class ShowWeekendAction(
    private val onUiStateChange: (ActionSelection) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onUiStateChange(ActionSelection.BACK)
    }
}
