package com.dallenia.safepath.family.core.activity.homebase

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileDevice
import java.util.Locale

/** Orders the home base's devices by name, ignoring case in the user's language. */
class DeviceComparator : Comparator<ProfileDevice> {
    override fun compare(first: ProfileDevice, second: ProfileDevice): Int =
        first.name.lowercase(Locale.getDefault()).compareTo(second.name.lowercase(Locale.getDefault()))
}
