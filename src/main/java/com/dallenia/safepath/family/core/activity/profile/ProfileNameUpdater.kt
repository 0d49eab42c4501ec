/*
 * Returns a copy of the profile with only the name replaced; the input's own name is not changed.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class ProfileNameUpdater(private val name: String) :
    (Profile) -> Profile {
    override fun invoke(profile: Profile): Profile =
        profile.copy(name = name)
}
