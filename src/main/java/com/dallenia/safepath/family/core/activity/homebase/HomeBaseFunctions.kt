package com.dallenia.safepath.family.core.activity.homebase

import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function

/**
 * The home base setup's lookups of what already exists, so that setting it up again reuses it:
 * the stored device when it is a router, and the family's Home profile.
 */
object HomeBaseFunctions {
    /** The device when it is a router; empty otherwise (a router device is then created). */
    @JvmField
    val deviceStep: Function<Device, Maybe<Device>> = Function { device ->
        if (device.type == DeviceType.Router) Maybe.just(device) else Maybe.empty()
    }

    /** The first Home profile of the list; empty when there is none (one is then created). */
    @JvmField
    val profileStep: Function<List<Profile>, Maybe<Profile>> = Function { profiles ->
        profiles.firstOrNull { it.type == ProfileType.Home }?.let { Maybe.just(it) } ?: Maybe.empty()
    }
}
