package com.dallenia.safepath.family.core.adapter

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

/**
 * A profile offered for a choice (a scheduled alert's profiles), with whether it is ticked.
 */
class SelectableProfile(
    @JvmField val profile: Profile,
    @JvmField var checked: Boolean,
)
