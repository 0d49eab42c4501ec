/*
 * Two-valued day type; fromBoolean and isWeekend convert between it and a Boolean, where true
 * means Weekend.
 */
package com.dallenia.safepath.family.core.data.model.parentalcontrol

enum class IsWeekend {
    Weekday,
    Weekend;

    fun isWeekend(): Boolean {
        return this == Weekend
    }

    companion object {
        fun fromBoolean(isWeekend: Boolean): IsWeekend {
            return if (isWeekend) Weekend else Weekday
        }
    }
}
