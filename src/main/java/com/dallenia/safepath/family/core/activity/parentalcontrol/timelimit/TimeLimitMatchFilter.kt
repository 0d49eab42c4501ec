package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit
import java.time.DayOfWeek

/**
 * Predicate that accepts a time limit when its blockable equals the category id and its day list
 * equals either the weekend list or the weekday list.
 */
internal class TimeLimitMatchFilter(
        private val categoryId: String,
        private val weekendDays: List<DayOfWeek>,
        private val weekDays: List<DayOfWeek>
) : (ProfileTimeLimit) -> Boolean {
    override operator fun invoke(timeLimit: ProfileTimeLimit): Boolean {
        val days: List<DayOfWeek?>? = timeLimit.days
        // List equality checks order and each element, so the same days in another order, or a
        // null list, match neither set.
        val isWeekendDays = days == weekendDays
        val isWeekdays = days == weekDays
        return timeLimit.blockable == categoryId
                && (isWeekendDays || isWeekdays)
    }
}
