/*
 * No-argument click callback that sends OnSendInviteButtonClicked.INSTANCE through onEvent.
 * SetupDeviceScreenContent keeps one as the send button's click handler and rebuilds it only when
 * onEvent changes.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.OnSendInviteButtonClicked
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent
import kotlin.jvm.internal.Lambda

class OnSecondaryClick(
    private val onEvent: (SetUpDeviceEvent) -> Unit,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        onEvent(OnSendInviteButtonClicked.INSTANCE)
        return Unit
    }
}
