package com.dallenia.safepath.family.core.adapter

import com.dallenia.safepath.family.core.data.model.core.profile.ProfileDetailsBannerType
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

/**
 * One banner of a profile's alert list: the device and profile that it is about, the viewer's own
 * profile and device, and which banner it is.
 */
open class AlertItem {
    var id: Long = 0
    var bannerType: ProfileDetailsBannerType? = null
    var device: Device? = null
    var profile: Profile? = null
    var ownDevice: Device? = null
    var ownProfile: Profile? = null
    var multipleDevices: Boolean = false
    var phoneNumberShared: Boolean = false
    var filtered: Boolean = false

    /** The viewer's own profile, the one the banner is shown to. */
    val secondaryProfile: Profile?
        get() = ownProfile

    /** The device's name is shown when the profile has more than one device. */
    val showDeviceName: Boolean
        get() = multipleDevices

    /** A call can be placed only when the profile's phone number is shared with the viewer. */
    val showCallButton: Boolean
        get() = phoneNumberShared
}
