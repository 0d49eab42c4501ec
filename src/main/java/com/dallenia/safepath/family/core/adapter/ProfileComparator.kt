package com.dallenia.safepath.family.core.adapter

import com.dallenia.safepath.family.core.fragment.groupedmarker.ProfileGroupedMarkerFragment
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

/**
 * Orders the profiles of a grouped markers list. Kind 1: the viewer's own profile (the host's
 * ownProfileId) first, the others by name, ignoring case; any other kind orders by name alone.
 */
class ProfileComparator(private val host: ProfileGroupedMarkerFragment, private val kind: Int) : Comparator<Profile> {
    override fun compare(first: Profile, second: Profile): Int {
        if (kind == 1) {
            val firstOwn = first.id == host.ownProfileId
            val secondOwn = second.id == host.ownProfileId
            if (firstOwn != secondOwn) {
                return if (firstOwn) -1 else 1
            }
        }
        return String.CASE_INSENSITIVE_ORDER.compare(first.name, second.name)
    }
}
