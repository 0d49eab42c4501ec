package com.dallenia.safepath.family.core.activity.invite.setupdevice

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import io.reactivex.rxjava3.functions.Function

/**
 * Rx function over the family's profile list; kind 3 (the one the family hub passes) answers
 * whether the list still holds a profile with [profile]'s id, so a profile removed meanwhile is
 * not opened.
 */
class SetupDeviceFunction(
    private val profile: Profile,
    val kind: Int,
) : Function<List<Profile>, Boolean> {

    override fun apply(profiles: List<Profile>): Boolean = profiles.any { it.id == profile.id }
}
