package com.dallenia.safepath.family.core.activity.invite.setupdevice

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import io.reactivex.rxjava3.functions.Function

/**
 * The app's Rx function over the stored profiles, by kind. Kind 3: whether the list still holds a
 * profile with profile's id (the family hub opens a profile only while it exists).
 */
class SetupDeviceFunction(private val profile: Profile, private val kind: Int) : Function<List<Profile>, Boolean> {
    override fun apply(profiles: List<Profile>): Boolean = when (kind) {
        3 -> profiles.any { it.id == profile.id }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
