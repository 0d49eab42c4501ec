/*
 * Describes one device known only by its uid and turns it into a confirmed SafePath Device.
 * toSafePathDevice finds the matching entry in a device list, then links it to a SafePath profile
 * and profile device when those exist. Missing links fall back to the default profile and a name
 * built from the uid.
 */
package com.dallenia.safepath.family.core.data.model.circle

import com.dallenia.safepath.family.shared.data.model.Classification
import com.dallenia.safepath.family.shared.data.model.InternetMode
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStatus
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.device.data.ProfileDeviceData
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileDevice
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import java.util.Locale

data class CircleDevice(
    val displayName: String?,
    val uid: String,
    val classification: Classification?,
    val mode: InternetMode?,
    val isGo: Boolean
) {
    /**
     * Removes every colon, so "AA:BB:CC" becomes "AABBCC". This form is the udid and the key
     * matched against ProfileDevice ids.
     */
    private fun getDeviceIdWithoutColons() = uid.replace(":", "")

    /**
     * Used only when displayName is null: the colon-free uid lowercased with the default locale,
     * so "AA:BB:CC" gives "aabbcc".
     */
    private fun getSafeDisplayName() = displayName ?: getDeviceIdWithoutColons().lowercase(Locale.getDefault())

    /**
     * A linked profile device's name takes priority over the display name. Without a related
     * profile, the device goes to ProfileConstants.DEFAULT_PROFILE_ID. The classification is
     * copied rather than shared.
     */
    private fun toDevice(relatedProfile: Profile?, relatedProfileDevice: ProfileDevice?): Device = Device.defaultDevice(
        name = relatedProfileDevice?.name ?: getSafeDisplayName(),
        udid = getDeviceIdWithoutColons(),
        type = DeviceType.ProfileDevice,
        data = ProfileDeviceData(
            classification = classification?.copy(),
            mode = mode
        ),
        status = DeviceStatus.CONFIRMED,
        profile = relatedProfile?.id ?: ProfileConstants.DEFAULT_PROFILE_ID,
        isCircleGoDevice = isGo
    )

    /**
     * Returns null when no entry in circleOnlyDevices has this uid, so only devices present there
     * are converted. Fields come from the found entry, not from this instance.
     */
    fun toSafePathDevice(
        circleOnlyDevices: List<CircleDevice>,
        safePathProfiles: List<Profile>,
        circleProfile: CircleProfile,
        safePathProfileDevices: List<ProfileDevice>
    ): Device? =
        circleOnlyDevices.find { it.uid == uid }?.let { circleDevice ->
            val deviceIdWithoutColons = circleDevice.getDeviceIdWithoutColons()
            // The first profile whose circleProfileId equals the given profile's pid wins. The
            // first profile device whose id equals the colon-free uid wins too.
            circleDevice.toDevice(
                relatedProfile = safePathProfiles.find { it.circleProfileId == circleProfile.pid },
                relatedProfileDevice = safePathProfileDevices.find { deviceIdWithoutColons == it.id }
            )
        }
}
