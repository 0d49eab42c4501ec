/*
 * Captures padding, the time-limits UI state, its event callback and a changed value, and on
 * invocation passes them with the composer to b.timeLimitsContent; the Int argument is ignored and
 * changed gets its lowest bit set, so 2 becomes 3.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.foundation.layout.s1
import androidx.compose.runtime.m

class PaddedScreenComposable(
    private val padding: s1,
    private val uiState: TimeLimitsUiState,
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
    private val changed: Int,
) : Function2<m?, Int, Unit> {
    override fun invoke(composer: m?, unused: Int) {
        com.google.firebase.b.timeLimitsContent(padding, uiState, onUiStateChanged, composer, kotlin.reflect.f0.L0(changed or 1))
    }
}
