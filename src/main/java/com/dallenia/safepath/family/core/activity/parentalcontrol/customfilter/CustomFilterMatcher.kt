/*
 * Acts as a predicate that is true only for a blockable whose id equals the id of the filter given
 * at construction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.customfilter

import com.dallenia.safepath.family.core.data.model.ProfileBlockable

class CustomFilterMatcher(
    private val customFilter: ProfileBlockable
) : (ProfileBlockable) -> Boolean {

    override fun invoke(customFilterToCompare: ProfileBlockable): Boolean {
        return customFilterToCompare.id == customFilter.id
    }
}
