/*
 * Returns a new profile whose data carries the given enabled flag, leaving the input profile as it
 * was.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class ProfileDataEnabledUpdater(private val enabled: Boolean) : (Profile) -> Profile {
    override fun invoke(profile: Profile): Profile {
        return profile.copy(
            data = profile.data
                .copy(enabled = enabled)
        )
    }
}
