/*
 * Maps a day type and its picker state to a new state built by TimeLimitUiState.copy with this
 * object's label and the fixed arguments 0 and 3. The day-type key is ignored, so every entry gets
 * the same label.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitUiState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend

class LabelUpdater(private val label: String) : Function2<IsWeekend, TimeLimitUiState, TimeLimitUiState> {

    override fun invoke(weekend: IsWeekend, state: TimeLimitUiState): TimeLimitUiState = TimeLimitUiState.copy(state, 0, label, 3)
}
