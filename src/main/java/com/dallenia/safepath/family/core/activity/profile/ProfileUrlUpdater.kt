/*
 * Returns a copy of the profile with imageUrl replaced; the input's own imageUrl stays unchanged.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class ProfileUrlUpdater(private val url: String) : (Profile) -> Profile {
    override fun invoke(profile: Profile): Profile =
        profile.copy(imageUrl = url)
}
