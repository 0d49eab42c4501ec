/*
 * Content lambda that draws TimeLimitUi with the captured state and event callback, for the
 * weekend picker or the other picker depending on isWeekendPicker.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.Composer

internal class TimeLimitContent(
    private val isWeekendPicker: Boolean,
    private val state: TimeLimitUiState,
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Bit 0 is set on the stored change flags before they are passed on, so 4 becomes 5.
        TimeLimitUi(isWeekendPicker, state, onUiStateChanged, p1, updateChangedFlags(changed or 0b0000_0001))
    }
}
