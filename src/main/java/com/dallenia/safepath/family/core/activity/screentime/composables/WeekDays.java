/*
 * Caches every java.time.DayOfWeek value, Monday to Sunday in order, as a Kotlin EnumEntries list.
 */
package com.dallenia.safepath.family.core.activity.screentime.composables;

import java.time.DayOfWeek;

public abstract class WeekDays {
    public static final kotlin.enums.EnumEntries weekDayEntries = kotlin.enums.EnumEntriesKt.enumEntries(DayOfWeek.values());
}
