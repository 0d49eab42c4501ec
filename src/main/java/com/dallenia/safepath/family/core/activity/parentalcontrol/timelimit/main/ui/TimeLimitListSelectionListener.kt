/*
 * Boolean callback that turns a selection into a TimeLimitListSelection event tagged with whether
 * this listener belongs to the weekend picker.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

internal class TimeLimitListSelectionListener(
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
    private val isWeekendPicker: Boolean,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // A false value sends nothing, so only a selection that becomes true produces an event.
        if (value) onUiStateChanged(TimeLimitListSelection(isWeekendPicker))
    }
}
