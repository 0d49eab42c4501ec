/*
 * Turns an OTP credential into a request for a smartphone device tied to the given profile. The
 * device is built from the profile's name and id plus the credential's code, then fetched through
 * the view model's device service. The result is mapped with VmsFunction.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice

import com.dallenia.safepath.family.core.activity.invite.VmsFunction
import com.dallenia.safepath.family.core.data.model.authentication.OtpCredential
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class DeviceFromOtpMapper(val profile: Profile, val serviceHolder: SetUpDeviceViewModel) :
    Function<OtpCredential, SingleSource<OtpCredential>> {
    override fun apply(otpCredential: OtpCredential): SingleSource<OtpCredential> {
        val id = this.profile.id
        val name = this.profile.name
        // A credential with a null code throws NullPointerException here, before any device is
        // built or any request is made.
        val code = otpCredential.code!!
        val device = Device.defaultDevice(
            name,
            code,
            DeviceType.SmartPhone,
            null,
            null,
            null,
            null,
            null,
            null,
            id,
            false,
            false,
            null
        )
        // The cast requires deviceService to be a DeviceServiceImpl; any other implementation
        // throws ClassCastException.
        val deviceSingle = (this.serviceHolder.deviceService as DeviceServiceImpl).getDeviceSingle(device)
        return deviceSingle.map(VmsFunction(otpCredential, 1))
    }
}
