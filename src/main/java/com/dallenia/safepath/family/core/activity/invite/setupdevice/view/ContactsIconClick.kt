/*
 * Sends OnContactsIconClicked through the captured onEvent each time it is invoked, serving as the
 * remembered click handler of the contacts icon.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.OnContactsIconClicked
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent

class ContactsIconClick(
        private val onEvent: (SetUpDeviceEvent) -> Unit,
    ): Function0<Unit> {
    override fun invoke() {
        onEvent(OnContactsIconClicked)
    }
}
