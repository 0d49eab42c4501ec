package com.dallenia.safepath.family.core.activity.profile.slidercards

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

object NoOpProfileListListener : Function2<List<Profile>, Profile, Unit> {
    /**
     * Does nothing with the loaded profiles; used where the caller does not need the result.
     */
    override operator fun invoke(profiles: List<Profile>, profile: Profile) = Unit
}
