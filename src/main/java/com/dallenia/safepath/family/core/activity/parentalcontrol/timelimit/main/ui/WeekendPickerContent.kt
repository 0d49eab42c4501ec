/*
 * Content lambda that draws WeekendPicker from the captured weekend picker state. It wires up the
 * back-icon callback and two time-limits event callbacks, one for the positive action and one for
 * checked changes.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend.WeekendPickerUiState
import com.dallenia.safepath.family.core.fragment.callandtext.WeekendPicker

internal class WeekendPickerContent(
    private val uiState: WeekendPickerUiState,
    private val onBackIconClicked: () -> Unit,
    private val onPositiveClick: (TimeLimitsUiEvents) -> Unit,
    private val onCheckedChange: (TimeLimitsUiEvents) -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Bit 0 is set on the captured change flags before they are passed on, so 2 becomes 3.
        WeekendPicker(uiState, onBackIconClicked, onPositiveClick, onCheckedChange, p1, updateChangedFlags(changed or 0b0000_0001))
    }
}
