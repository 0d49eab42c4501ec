package com.fenlazo.util.java;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Day ranges in a given time zone: the start and the end of the day a number of whole days
 * before today.
 */
public class DateUtil {

    /**
     * @return the first millisecond of the day wholeDays days before today, in the zone
     */
    public static Date getStartDateInZone(int wholeDays, TimeZone timeZone) {
        Calendar calendar = dayBefore(wholeDays, timeZone);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * @return the last millisecond of the day wholeDays days before today, in the zone
     */
    public static Date getEndDateInZone(int wholeDays, TimeZone timeZone) {
        Calendar calendar = dayBefore(wholeDays, timeZone);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    private static Calendar dayBefore(int wholeDays, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.add(Calendar.DAY_OF_YEAR, -wholeDays);
        return calendar;
    }
}
