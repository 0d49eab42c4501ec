package com.dallenia.safepath.family.core.activity.profile

import com.dallenia.safepath.family.shared.data.model.OccupantType
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

/**
 * Returns a new profile whose data carries the given occupant type (null: automatic); the input profile is not
 * changed.
 */
class OccupantTypeUpdater(private val occupantType: OccupantType?) : (Profile) -> Profile {
    override fun invoke(profile: Profile): Profile {
        return profile.copy(data = profile.data.copy(occupantType = occupantType))
    }
}
