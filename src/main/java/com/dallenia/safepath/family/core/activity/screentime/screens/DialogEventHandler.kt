/*
 * Wraps an event callback so that picking an option in the discard-or-save dialog first forwards
 * the event and then closes the dialog by clearing the shared flag.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent

class DialogEventHandler(
    private val showDialog: MutableState<Boolean>,
    private val onEvent: (ScreenTimeEvent) -> Unit,
) : Function1<ScreenTimeEvent, Unit> {

    override fun invoke(event: ScreenTimeEvent) {
        onEvent(event)
        showDialog.value = false
    }
}
