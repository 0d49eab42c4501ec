/*
 * Boolean callback for the on/off toggle that sends a ToggleStateChange built from the captured
 * screen state.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

internal class ToggleChangeListener(
    private val uiState: TimeLimitsUiState,
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
) : (Boolean) -> Unit {
    /**
     * When the state is read-only, nothing is sent. Otherwise the new value is the opposite of the
     * captured isOn, whatever value comes in, so isOn true yields ToggleStateChange(false, false).
     */
    override fun invoke(value: Boolean) = if (!uiState.isReadOnly)
        onUiStateChanged(ToggleStateChange(false, !uiState.isOn))
    else Unit
}
