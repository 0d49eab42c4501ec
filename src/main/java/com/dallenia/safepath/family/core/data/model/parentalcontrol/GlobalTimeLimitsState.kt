/*
 * Time limits shared by all categories, one Int per IsWeekend key, with reward flags defaulting to
 * false for both.
 */
package com.dallenia.safepath.family.core.data.model.parentalcontrol

data class GlobalTimeLimitsState(
    override var timeLimits: Map<IsWeekend, Int>,
    override val isByReward: Map<IsWeekend, Boolean> = hashMapOf(IsWeekend.Weekend to false, IsWeekend.Weekday to false)
) : BaseCategoryTimeLimitsState {
    /**
     * A null category and the fixed id "all" set it apart from per-category states.
     */
    override val category: ParentalControlCategory? = null
    override val categoryId: String = "all"
}
