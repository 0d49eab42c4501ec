package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileRewardTimeLimit

/**
 * Predicate that keeps a reward time limit only when its blockable value equals the category id
 * given at construction.
 */
internal class CategoryBlockableFilter(val categoryId: String) : (ProfileRewardTimeLimit) -> Boolean {
    override operator fun invoke(rtl: ProfileRewardTimeLimit): Boolean {
        return rtl.blockable == categoryId
    }
}
