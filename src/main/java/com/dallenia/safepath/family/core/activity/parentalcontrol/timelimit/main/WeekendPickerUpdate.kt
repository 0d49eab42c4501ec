/*
 * Picker update built from one map entry: it returns a copy of the given TimeLimitUiState that
 * carries the entry's Int value, and the entry's key is never read.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitUiState

internal class WeekendPickerUpdate(private val entry: Map.Entry<IsWeekend, Int>) :
    (IsWeekend, TimeLimitUiState) -> TimeLimitUiState {
    // The weekend flag is ignored; every picker gets the entry's value.
    override fun invoke(
        isWeekend: IsWeekend,
        pickerState: TimeLimitUiState
    ): TimeLimitUiState {
        return TimeLimitUiState.copy(pickerState, entry.value, null, 6)
    }
}
