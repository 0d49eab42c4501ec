package com.dallenia.safepath.family.core.util

import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStatus
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

/**
 * Checks on the app's own device before the onboarding route is chosen.
 */
object DeviceUtils {

    /**
     * Emits the device when its registration is confirmed; a device still pending registration
     * fails, so the onboarding chain does not go on with it.
     */
    @JvmStatic
    fun checkDevice(device: Device): SingleSource<Device> =
        if (device.status == DeviceStatus.CONFIRMED) {
            Single.just(device)
        } else {
            Single.error(IllegalStateException("device ${device.udid} is not registered yet"))
        }
}
