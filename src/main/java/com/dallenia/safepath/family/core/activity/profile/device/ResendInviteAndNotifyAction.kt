/*
 * Same flow as ResendInviteAction, except it passes true as the second argument to
 * goToSetUpDeviceActivityToResendInvite. The dialog is dismissed first, before navigation starts.
 */
package com.dallenia.safepath.family.core.activity.profile.device

import android.view.View
import com.dallenia.safepath.family.shared.data.model.core.device.Device

class ResendInviteAndNotifyAction(private val activity: ProfileDevicesActivity, private val device: Device) : Function1<View, Unit> {
    override operator fun invoke(it: View) {
        activity.pendingInviteDialog?.dismiss()
        activity.goToSetUpDeviceActivityToResendInvite(device, true)
    }
}
