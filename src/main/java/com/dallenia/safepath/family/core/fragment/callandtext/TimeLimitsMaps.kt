package com.dallenia.safepath.family.core.fragment.callandtext

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.EditCustomTimeLimitsUiState
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.ui.DurationPickerState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.data.model.parentalcontrol.PlatformTimeLimitsState
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit

/**
 * The minutes picked on the edit screen for each part of the week; no pickers give an empty map.
 */
fun EditCustomTimeLimitsUiState.toTimeLimitsMap(): LinkedHashMap<IsWeekend, Int> {
    val result = LinkedHashMap<IsWeekend, Int>()
    limits?.forEach { (isWeekend, picker) ->
        result[isWeekend as IsWeekend] = (picker as DurationPickerState).selectedDuration
    }
    return result
}

/**
 * Whether a category's new limit for one part of the week overrides the platform's own: both are
 * set (0 is no limit) and the platform's is longer, so the category's would cut it.
 */
fun PlatformTimeLimitsState.shouldApplyLimit(entry: Map.Entry<IsWeekend, Int>): Boolean {
    val own = timeLimits[entry.key] ?: 0
    return entry.value != 0 && own != 0 && own > entry.value
}

/**
 * The category's limit in minutes for each part of the week: the profile's limit for its id whose
 * days are exactly those of that part, 0 where there is none; a set limit under one minute counts
 * as one.
 */
fun buildTimeLimitsMap(
    timeLimitsByBlockable: Map<String, List<ProfileTimeLimit>>,
    category: ParentalControlCategory,
    profileData: ProfileData,
): Map<IsWeekend, Int> {
    val limits = timeLimitsByBlockable[category.id.toString()].orEmpty()
    val result = LinkedHashMap<IsWeekend, Int>()
    for (isWeekend in IsWeekend.entries) {
        val days = androidx.work.impl.model.f.U(profileData, isWeekend.isWeekend())
        val limit = limits.firstOrNull { it.days.containsAll(days) && days.containsAll(it.days) }
        val minutes = limit?.duration?.toMinutes()?.toInt() ?: 0
        result[isWeekend] = if (limit != null && minutes == 0 && !limit.duration.isZero) 1 else minutes
    }
    return result
}
