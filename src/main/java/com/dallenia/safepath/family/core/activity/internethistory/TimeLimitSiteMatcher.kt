/*
 * Predicate that matches a time limit whose blockable equals the given site exactly,
 * case-sensitively, without normalizing either string.
 */
package com.dallenia.safepath.family.core.activity.internethistory

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit

internal class TimeLimitSiteMatcher(private val site: String) : (ProfileTimeLimit) -> Boolean {
    override fun invoke(limit: ProfileTimeLimit): Boolean = limit.blockable == site
}
