/*
 * Sends OnInviteCodeClicked through the captured onEvent on each invocation, the same event
 * SendInviteCodeClick sends.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.OnInviteCodeClicked
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent

class ShowInviteCodeClick(
        private val onEvent: (SetUpDeviceEvent) -> Unit,
    ): Function0<Unit> {
    override fun invoke() {
        onEvent(OnInviteCodeClicked)
    }
}
