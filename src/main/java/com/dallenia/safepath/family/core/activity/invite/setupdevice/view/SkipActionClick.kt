/*
 * Sends the shared OnSkipButtonClicked.INSTANCE through onEvent on each call; the top bar's Skip
 * item uses it as its click handler.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.OnSkipButtonClicked
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent

class SkipActionClick(
    private val onEvent: (SetUpDeviceEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(OnSkipButtonClicked.INSTANCE)
    }
}
