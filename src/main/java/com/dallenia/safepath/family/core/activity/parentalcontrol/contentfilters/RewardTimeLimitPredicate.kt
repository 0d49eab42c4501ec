/*
 * Matches a reward time limit to one category by comparing its blockable string with the category
 * id's string form; for example, id 42 matches blockable "42".
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileRewardTimeLimit

class RewardTimeLimitPredicate(
    private val category: ParentalControlCategory
) : (ProfileRewardTimeLimit) -> Boolean {
    override fun invoke(rewardTimeLimit: ProfileRewardTimeLimit): Boolean =
        rewardTimeLimit.blockable == category.id.toString()
}
