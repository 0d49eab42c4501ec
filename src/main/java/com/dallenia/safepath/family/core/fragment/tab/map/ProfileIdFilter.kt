/*
 * Predicate that accepts a Profile only when its id is in the given set, so an empty set rejects
 * every profile.
 */
package com.dallenia.safepath.family.core.fragment.tab.map

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class ProfileIdFilter(private val profileIds: Set<Long>): (Profile) -> Boolean {

    override
    fun invoke(profile: Profile): Boolean {
        val id = profile.id
        return profileIds.contains(id)
    }
}
