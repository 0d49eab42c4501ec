/*
 * Captures the weekend picker state, the back, positive-click and checked-change callbacks and a
 * changed value. On invocation it passes them all, in that order, with the composer to
 * NullChecks.WeekendScreen. The Int argument is ignored, and changed has its lowest bit set first:
 * 6 becomes 7, while 7 stays 7.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.m
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.DaysSelection
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend.WeekendPickerUiState
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks

class WeekendScreenComposable(
    private val uiState: WeekendPickerUiState,
    private val onBackIconClicked: () -> Unit,
    private val onPositiveClick: (DaysSelection) -> Unit,
    private val onCheckedChange: (TimeLimitsUiEvents) -> Unit,
    private val changed: Int,
) : Function2<m?, Int, Unit> {
    override fun invoke(composer: m?, unused: Int) {
        NullChecks.WeekendScreen(uiState, onBackIconClicked, onPositiveClick, onCheckedChange, composer, kotlin.reflect.f0.L0(changed or 1))
    }
}
