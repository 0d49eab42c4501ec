/*
 * Reports a ToggleStateChange holding true and the negation of uiState.isTimeLimitsEnabled, then
 * sets isEnabled to false; with the flag true it sends (true, false).
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.o2

class EnableToggleAction(
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
    private val uiState: TimeLimitsUiState,
    private val isEnabled: o2<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        onUiStateChanged(ToggleStateChange(true, uiState.isTimeLimitsEnabled.not()))
        isEnabled.value = false
    }
}
