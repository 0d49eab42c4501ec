package com.dallenia.safepath.family.core.data.model.parentalcontrol

import androidx.compose.runtime.MutableState

/**
 * Time-limit state for one category and its per-platform limits. The category id is derived from
 * category through CategoryTimeLimitsStateWithCategory. expended is mutable UI state, while the
 * other fields are set at construction.
 */
data class CategoryTimeLimitsState(
    override var timeLimits: Map<IsWeekend, Int>,
    override val category: ParentalControlCategory,
    override val platforms: List<PlatformTimeLimitsState>,
    override val exceptions: MutableState<Int>,
    val expended: MutableState<Boolean>,
    override val isByReward: Map<IsWeekend, Boolean> = mapOf(
        IsWeekend.Weekend to false,
        IsWeekend.Weekday to false
    )
) : CategoryTimeLimitsStateWithCategory,
    ParentalControlCategoryData<PlatformTimeLimitsState>
