/*
 * Sends each picked number as NumberPickerStateChange; value 30 on the weekend picker sends (true,
 * 30).
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

internal class PickerValueChanged(
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit, private val isWeekendPicker:
    Boolean
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        onUiStateChanged(NumberPickerStateChange(isWeekendPicker, value))
    }
}
