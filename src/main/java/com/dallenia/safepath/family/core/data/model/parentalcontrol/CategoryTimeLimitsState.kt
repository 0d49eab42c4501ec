package com.dallenia.safepath.family.core.data.model.parentalcontrol

import androidx.compose.runtime.o2

/**
 * The reward flags default to false for both weekday and weekend, so every key is present.
 */
data class CategoryTimeLimitsState(
    override var timeLimits: Map<IsWeekend, Int>,
    override val category: ParentalControlCategory,
    override val platforms: List<PlatformTimeLimitsState>,
    override val exceptions: o2,
    val expended: o2,
    override val isByReward: Map<IsWeekend, Boolean> = mapOf(
        IsWeekend.Weekend to false,
        IsWeekend.Weekday to false
    )
) : CategoryTimeLimitsStateWithCategory,
    ParentalControlCategoryData<PlatformTimeLimitsState>
