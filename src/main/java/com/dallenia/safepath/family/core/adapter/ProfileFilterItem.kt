package com.dallenia.safepath.family.core.adapter

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

/**
 * A row of the history page's profile filter: the profile, whether it is the chosen filter and
 * whether it is the signed-in person's own profile.
 */
data class ProfileFilterItem(
    @JvmField val profile: Profile,
    @JvmField val selected: Boolean,
    @JvmField val self: Boolean,
)
