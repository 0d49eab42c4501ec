/*
 * Forwards each text change as an OnPhoneNumberChanged event carrying the new text through
 * onEvent, for use as a (String) -> Unit input callback.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.OnPhoneNumberChanged
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent

class InviteCodeChanged(
        private val onEvent: (SetUpDeviceEvent) -> Unit,
    ): Function1<String, Unit> {
    override fun invoke(phoneNumber: String) {
        onEvent(OnPhoneNumberChanged(phoneNumber))
    }
}
