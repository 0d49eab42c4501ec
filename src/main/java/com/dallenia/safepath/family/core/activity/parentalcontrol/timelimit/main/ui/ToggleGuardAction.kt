/*
 * Ignores the toggle value it receives; only while uiState.pickerValueChanged is false does it
 * report ToggleStateChange(false, !isTimeLimitsEnabled), otherwise it does nothing.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

class ToggleGuardAction(
    private val uiState: TimeLimitsUiState,
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
) : Function1<Boolean, Unit> {
    override fun invoke(isToggledOn: Boolean) {
        if (!uiState.pickerValueChanged) {
            onUiStateChanged(ToggleStateChange(false, uiState.isTimeLimitsEnabled.not()))
        }
    }
}
