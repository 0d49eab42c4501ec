/*
 * Shared shape for a category's time limits and reward flags, each keyed by weekday or weekend.
 */
package com.dallenia.safepath.family.core.data.model.parentalcontrol

interface BaseCategoryTimeLimitsState {
    val category: ParentalControlCategory?
    val categoryId: String
    var timeLimits: Map<IsWeekend, Int>
    val isByReward: Map<IsWeekend, Boolean>
}
