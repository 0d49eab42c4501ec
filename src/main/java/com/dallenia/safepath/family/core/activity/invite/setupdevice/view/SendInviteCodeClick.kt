/*
 * Sends OnInviteCodeClicked through the captured onEvent on each invocation, for use as a () ->
 * Unit click handler.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.OnInviteCodeClicked
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent

class SendInviteCodeClick(
    private val onEvent: (SetUpDeviceEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(OnInviteCodeClicked)
    }
}
