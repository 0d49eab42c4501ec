/*
 * Turns a toggle into a TimeLimitListSelection event for one picker; a false value is dropped, so
 * only switching on sends an event.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

internal class ListSelectionOnToggle(
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit, private val isWeekendPicker:
    Boolean
) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) onUiStateChanged(TimeLimitListSelection(isWeekendPicker))
    }
}
