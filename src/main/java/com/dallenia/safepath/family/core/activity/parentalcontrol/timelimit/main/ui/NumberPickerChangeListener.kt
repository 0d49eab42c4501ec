/*
 * Int callback that reports each picked number as a NumberPickerStateChange, tagged with whether
 * this listener belongs to the weekend picker.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

internal class NumberPickerChangeListener(
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
    private val isWeekendPicker: Boolean,
) : (Int) -> Unit {
    override fun invoke(value: Int) =
        onUiStateChanged(NumberPickerStateChange(isWeekendPicker, value))
}
