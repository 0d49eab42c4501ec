/*
 * Click handler that sends the EnableAction instance to the event callback and then sets the
 * shared enabled state to true.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.MutableState

internal class EnableClick(
    private val isEnabled: MutableState<Boolean>,
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUiStateChanged(EnableAction.INSTANCE)
        // This write comes after the event is sent, so the handler still sees the earlier value of
        // isEnabled.
        isEnabled.value = true
    }
}
