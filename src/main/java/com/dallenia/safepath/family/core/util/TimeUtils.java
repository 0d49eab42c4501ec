package com.dallenia.safepath.family.core.util;

import java.util.Calendar;

/**
 * Time-of-day comparisons.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * Whether the time of day of {@code now} is later than that of {@code other}, whatever their
     * dates (hours, minutes, seconds and milliseconds are compared).
     */
    public static boolean isAfterTimeOfDay(Calendar now, Calendar other) {
        return timeOfDayMillis(now) > timeOfDayMillis(other);
    }

    private static long timeOfDayMillis(Calendar calendar) {
        return ((calendar.get(Calendar.HOUR_OF_DAY) * 60L + calendar.get(Calendar.MINUTE)) * 60L
                + calendar.get(Calendar.SECOND)) * 1000L + calendar.get(Calendar.MILLISECOND);
    }
}
