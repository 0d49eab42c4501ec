package com.dallenia.safepath.family.core.activity.invite

import com.dallenia.safepath.family.core.data.model.authentication.OtpCredential
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import io.reactivex.rxjava3.core.Single

/**
 * Maps an emitted OtpCredential to a single that stores a pending smartphone device for the profile
 * (its udid is the code) and then yields the same credential.
 */
class OtpToDeviceMapper(private val profile: Profile, private val viewModel: InviteSetupViewModel) : io.reactivex.rxjava3.functions.Function<Any, Single<Any>> {
    override fun apply(o: Any): Single<Any> {
        // Any other input type throws ClassCastException, and a null credential code throws before
        // the device is built.
        val otpCredential = o as OtpCredential
        // Stores the device and then hands the credential on to the next step
        return viewModel.deviceService.saveDevice(
            Device.defaultDevice(profile.name, otpCredential.code!!, DeviceType.SmartPhone, profile = profile.id)
        ).andThen(Single.just<Any>(otpCredential))
    }
}
