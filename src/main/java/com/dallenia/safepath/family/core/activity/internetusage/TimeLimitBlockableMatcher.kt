/*
 * Predicate that picks plain time limits by blockable. It returns true only when an item's
 * blockable equals the given id exactly.
 */
package com.dallenia.safepath.family.core.activity.internetusage

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit

class TimeLimitBlockableMatcher(private val blockableId: String) : (ProfileTimeLimit) -> Boolean {
    override fun invoke(item: ProfileTimeLimit): Boolean {
        return item.blockable == blockableId
    }
}
