/*
 * Pairs a profile with its devices and answers profile-level questions by handing per-device
 * checks to helper objects the caller passes in.
 */
package com.dallenia.safepath.family.core.data.model

import com.dallenia.safepath.family.core.helpers.DeviceHelper
import com.dallenia.safepath.family.core.helpers.ProfileLocationDeviceHelper
import java.time.Instant

data class ProfileWithDevices(
    val profile: Profile,
    val devices: List<Device> = emptyList()
) {
    val defaultDevice: Device?
        get() = devices.find { it.isDefault }

    /**
     * Keeps the latest non-null SOS time across devices, so 10:00 and 10:05 give 10:05, and yields
     * null if no device reports one or the list is empty.
     */
    fun getLastSosAtProfile(deviceHelper: DeviceHelper): Instant? = devices.fold(null as Instant?) { lastSos, device ->
        val sosAt = deviceHelper.getSosTime(device)
        if (sosAt != null && (lastSos == null || sosAt.isAfter(lastSos))) {
            sosAt
        } else {
            lastSos
        }
    }

    fun isProfileSosValid(deviceHelper: DeviceHelper): Boolean =
        devices.any { deviceHelper.isSosValid(it) }

    fun getLocationDevice(profileLocationDeviceHelper: ProfileLocationDeviceHelper): Device? =
        profileLocationDeviceHelper.findLocationDevice(devices)
}
