/*
 * Predicate that keeps a category time-limit state only when its categoryId is in the given set;
 * the set's order does not affect the result.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import com.dallenia.safepath.family.core.data.model.parentalcontrol.BaseCategoryTimeLimitsState

internal class CategoryIdFilter(private val ids: LinkedHashSet<String>) : (BaseCategoryTimeLimitsState) -> Boolean {
    override fun invoke(
        it: BaseCategoryTimeLimitsState
    ): Boolean {
        return ids.contains(it.categoryId)
    }
}
