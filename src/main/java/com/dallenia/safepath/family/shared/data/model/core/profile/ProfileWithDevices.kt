/*
 * Pairs a profile with its devices and derives profile-level facts from that list: the default
 * device, the latest SOS instant, the location device and whether any SOS is active. Each getter
 * or method recomputes its answer from the current devices list, so reassigning devices changes
 * later results.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper
import com.dallenia.safepath.family.shared.DeviceHelperService
import com.dallenia.safepath.family.shared.ProfileLocationDeviceHelperService
import com.dallenia.safepath.family.shared.data.model.core.device.Device

/**
 * Contains all the [devices] that belong to a [profile].
 *
 * @property [devices] All [Device]s in the [profile].
 * @property [defaultDevice] First [Device] declared as primary.
 */
data class ProfileWithDevices(
    var profile: Profile,
    var devices: List<Device> = emptyList()
) {
    /**
     * Null when no device has isDefault set; if several do, the first in list order wins.
     */
    val defaultDevice: Device? get() = devices.firstOrNull { it.isDefault }

    fun getLastSosAtProfile(deviceHelperService: DeviceHelperService) = devices.mapNotNull {
        // if contains sos
        DeviceInfoHelper.lastSosInstant(it)
    }.let { lastSosInstants ->
        if (lastSosInstants.isNotEmpty()) {
            // Devices without an SOS instant are dropped by mapNotNull, so this is the latest
            // instant among the rest, or null when none has one.
            lastSosInstants.maxByOrNull { it }
        } else {
            null
        }
    }

    fun getLocationDevice(profileLocationDeviceHelperService: ProfileLocationDeviceHelperService) = profileLocationDeviceHelperService.getLocationDevice(devices)

    fun isProfileSosValid(deviceHelperService: DeviceHelperService): Boolean {
        val isSosActive = { device: Device -> deviceHelperService.deviceHelper.isSosActive(device) }
        // Stops at the first device reporting an active SOS; an empty list gives false.
        return devices.any(isSosActive)
    }
}
