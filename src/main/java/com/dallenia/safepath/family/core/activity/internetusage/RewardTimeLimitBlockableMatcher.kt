/*
 * Predicate that picks reward time limits by blockable. It returns true only when an item's
 * blockable equals the given id exactly.
 */
package com.dallenia.safepath.family.core.activity.internetusage

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileRewardTimeLimit

class RewardTimeLimitBlockableMatcher(private val blockableId: String) : (ProfileRewardTimeLimit) -> Boolean {
    override fun invoke(item: ProfileRewardTimeLimit): Boolean {
        return item.blockable == blockableId
    }
}
