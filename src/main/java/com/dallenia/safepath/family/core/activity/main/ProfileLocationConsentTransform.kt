package com.dallenia.safepath.family.core.activity.main

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

object ProfileLocationConsentTransform : (Profile) -> Profile {

    /**
     * Returns a new profile that shares its location, as the accepted consent asks; the input
     * profile is left unchanged.
     */
    override fun invoke(profile: Profile): Profile = profile.copy(data = profile.data.copy(isShareLocationEnabled = true))

}
