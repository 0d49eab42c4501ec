package com.dallenia.safepath.family.core.activity.profile

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

/**
 * Copies both profile and data, setting only familyMapEnabled (the child dashboard's family map switch); the input stays unchanged.
 */
class ProfileEnabledUpdater3(private val enabled: Boolean) : (Profile) -> Profile {
    override fun invoke(profile: Profile): Profile =
        profile.copy(data = profile.data.copy(isFamilyMapEnabled = enabled))
}
