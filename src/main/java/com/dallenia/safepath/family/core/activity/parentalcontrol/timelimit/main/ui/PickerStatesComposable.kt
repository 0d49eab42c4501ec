/*
 * Captures a map of picker states keyed by IsWeekend, the event callback and a changed value, and
 * on invocation passes them with the composer to b.h. The Int argument is ignored, and changed
 * gets its lowest bit set first, so 8 becomes 9.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.m
import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend

class PickerStatesComposable(
    private val pickerStates: Map<IsWeekend, TimeLimitUiState>,
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
    private val changed: Int,
) : Function2<m?, Int, Unit> {
    override fun invoke(composer: m?, unused: Int) {
        com.google.firebase.b.h(pickerStates, onUiStateChanged, composer, kotlin.reflect.f0.L0(changed or 1))
    }
}
