package com.dallenia.safepath.family.shared

import com.dallenia.safepath.family.shared.data.model.core.device.Device

/**
 * Picks, among a profile's devices, the one whose location stands for the profile.
 */
interface ProfileLocationDeviceHelperService {
    fun getLocationDevice(devices: List<Device>): Device?
}
