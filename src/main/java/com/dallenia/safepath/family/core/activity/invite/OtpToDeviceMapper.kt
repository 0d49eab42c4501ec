package com.dallenia.safepath.family.core.activity.invite

import com.dallenia.safepath.family.core.data.model.authentication.OtpCredential
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

/**
 * Maps an emitted OtpCredential to a single that registers a smartphone device for the profile and
 * then yields the same credential.
 */
class OtpToDeviceMapper(private val profile: Profile, private val viewModel: HomeBaseConnectViewModel) : io.reactivex.rxjava3.functions.Function<Any, Any> {
    override fun apply(o: Any): Any {
        // Any other input type throws ClassCastException, and a null credential code throws before
        // the device request is built.
        val otpCredential = o as OtpCredential
        // Registers the device and then hands the credential on to the next step
        return (viewModel.deviceService as DeviceServiceImpl).getDeviceSingle(
            Device.defaultDevice(profile.name, otpCredential.code!!, DeviceType.SmartPhone, profileId = profile.id)
        ).map(io.reactivex.rxjava3.functions.Function<Any, Any> { otpCredential })
    }
}
