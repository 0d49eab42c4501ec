/*
 * A predicate that is true for any day contained in the supplied weekday list.
 */
package com.dallenia.safepath.family.core.helpers

import java.time.DayOfWeek

class WeekdayMatcher(private val weekdays: List<DayOfWeek>) : (DayOfWeek) -> Boolean {
    override fun invoke(p: DayOfWeek): Boolean = weekdays.contains(p)
}
