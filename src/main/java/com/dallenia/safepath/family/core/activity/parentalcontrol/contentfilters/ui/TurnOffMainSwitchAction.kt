/*
 * Sends VisibilityChanged(false) to onUiStateChanged, and only after that sets mainSwitchState to
 * true.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState

internal class TurnOffMainSwitchAction(
    private val mainSwitchState: MutableState<Boolean>,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
) : Function0<Unit> {
    override operator fun invoke() {
        onUiStateChanged(VisibilityChanged(false))
        mainSwitchState.value = true
    }
}
