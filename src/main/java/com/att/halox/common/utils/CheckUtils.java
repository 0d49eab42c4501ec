package com.att.halox.common.utils;

import java.util.Calendar;

/**
 * Checks shared by the app's helpers; only the members that a file in the build calls stand here.
 */
public final class CheckUtils {
    private CheckUtils() {
    }

    /**
     * Whether the time of day of current (hours, minutes, seconds) is already later than that of
     * reference, whatever their dates.
     */
    public static boolean hasTimeOfDayPassed(Calendar current, Calendar reference) {
        return secondOfDay(current) > secondOfDay(reference);
    }

    private static int secondOfDay(Calendar calendar) {
        return calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60
                + calendar.get(Calendar.SECOND);
    }
}
