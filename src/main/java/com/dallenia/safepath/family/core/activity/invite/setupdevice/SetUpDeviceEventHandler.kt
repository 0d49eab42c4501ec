/*
 * Routes a UI event to one of three activity handlers by kind: 0 goes to setup, 1 to the invite
 * code, any other value to QR scanning. A null event fails the cast.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice

class SetUpDeviceEventHandler(private val activity: SetUpDeviceActivity, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (this.kind) {
            0 -> activity.onSetUpDeviceUiEvent(event as Any)
            1 -> activity.onSendInviteCodeUiEvent(event as Any)
            else -> activity.onScanQRCodeUiEvent(event as Any)
        }
    }
}
