package com.dallenia.safepath.family.core.activity.main

import com.dallenia.safepath.family.shared.data.model.InternetMode
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

object ProfileInternetPausedCopier : (Profile) -> Profile {
    /**
     * Returns a new profile with its internet paused, the counterpart of ProfileInternetEnabledCopier;
     * the input profile is left unchanged.
     */
    override fun invoke(profile: Profile): Profile = profile.copy(data = profile.data.copy(mode = InternetMode.Pause))
}
