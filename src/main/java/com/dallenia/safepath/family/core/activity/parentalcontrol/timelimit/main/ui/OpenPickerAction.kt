/*
 * Reports EnableAction.INSTANCE through onUiStateChanged and then sets the isEnabled holder to
 * true, in that order on every call.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.o2

class OpenPickerAction(
    private val isEnabled: o2<Boolean>,
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onUiStateChanged(EnableAction.INSTANCE)
        isEnabled.value = true
    }
}
