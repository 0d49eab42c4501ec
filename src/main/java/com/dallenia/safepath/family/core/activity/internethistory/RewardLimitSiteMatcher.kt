/*
 * Predicate that matches a reward time limit whose blockable equals the given site, using exact,
 * case-sensitive string equality.
 */
package com.dallenia.safepath.family.core.activity.internethistory

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileRewardTimeLimit

internal class RewardLimitSiteMatcher(private val site: String) : (ProfileRewardTimeLimit) -> Boolean {
    override fun invoke(limit: ProfileRewardTimeLimit): Boolean = limit.blockable == site
}
