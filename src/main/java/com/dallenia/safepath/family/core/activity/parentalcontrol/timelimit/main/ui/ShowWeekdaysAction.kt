/*
 * Turns a click with no arguments into one fixed ActionSelection; the consumer is the only
 * captured value.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

/**
 * Always sends HELP.
 */
class ShowWeekdaysAction(
    private val onUiStateChange: (ActionSelection) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onUiStateChange(ActionSelection.HELP)
    }
}
