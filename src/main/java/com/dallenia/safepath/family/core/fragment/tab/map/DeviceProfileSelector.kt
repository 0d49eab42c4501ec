/*
 * Exposes one shared function object, PROFILE_SELECTOR, that maps a Device to its profile; the
 * private constructor keeps it the only instance.
 */
package com.dallenia.safepath.family.core.fragment.tab.map

import com.dallenia.safepath.family.shared.data.model.core.device.Device

class DeviceProfileSelector private constructor(): (Device) -> Any? {

    override
    fun invoke(device: Device): Any? {
        val deviceCopy: Device = device
        return deviceCopy.profile
    }

    companion object {

        @JvmField
        val PROFILE_SELECTOR: (Device) -> Any? = DeviceProfileSelector()
    }
}
