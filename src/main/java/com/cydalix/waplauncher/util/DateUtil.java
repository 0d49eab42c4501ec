/*
 * Converts dates between time zones, builds start-of-day and end-of-day boundaries, and formats
 * clock times as 12-hour strings. Time-zone arguments are zone IDs passed to TimeZone.getTimeZone.
 * US/Pacific is the fallback in getStartDateInTimeZone and in the formatter that reads the cached
 * zone. Second-of-day values are split into hours and minutes using SECS_IN_HOUR and
 * SECS_IN_MINUTE.
 */
package com.cydalix.waplauncher.util;

import android.content.Context;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Date utility class
 */
public class DateUtil {

    public static final int STARTHRS = 0;
    public static final int STARTMINS = 0;
    public static final int STARTSECS = 0;
    public static final int STARTMILLISECS = 0;
    public static final int ENDHRS = 23;
    public static final int ENDMINS = 59;
    public static final int ENDSECS = 59;
    public static final int ENDMILLISECS = 999;
    public static final String DEFAULT_TIME_ZONE = "US/Pacific";
    /**
     * One shared formatter whose pattern is changed per call; access is synchronized in formatDate.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat();
    private static int SECS_IN_MINUTE = 60;
    private static int SECS_IN_HOUR = 60 * SECS_IN_MINUTE;
    
    /**
     * Util for converting current date to String with required format
     *
     * @param dateToFormat
     * @param pattern
     * @return String of the required format
     */
    public static synchronized String formatDate(Date dateToFormat, String pattern) {
        sdf.applyPattern(pattern);
        return sdf.format(dateToFormat);
    }

    /**
     * Keeps the calendar date of the instant as seen in the given zone and sets the time there to
     * 00:00:00.000. A null zone falls back to DEFAULT_TIME_ZONE.
     */
    public static Date getStartDateInTimeZone(Date date, String timeZone) {
        if (timeZone == null) {
            timeZone = DEFAULT_TIME_ZONE;
        }

        Calendar mbCal = new GregorianCalendar(TimeZone.getTimeZone(timeZone));
        mbCal.setTimeInMillis(date.getTime());

        mbCal.set(Calendar.HOUR_OF_DAY, STARTHRS);
        mbCal.set(Calendar.MINUTE, STARTMINS);
        mbCal.set(Calendar.SECOND, STARTSECS);
        mbCal.set(Calendar.MILLISECOND, STARTMILLISECS);

        return mbCal.getTime();
    }

    /**
     * Same as the start variant but sets 23:59:59.999, the last millisecond of that day in the
     * zone.
     */
    public static Date getEndDateInTimeZone(Date date, String timeZone) {
        Calendar mbCal = new GregorianCalendar(TimeZone.getTimeZone(timeZone));
        mbCal.setTimeInMillis(date.getTime());

        mbCal.set(Calendar.HOUR_OF_DAY, ENDHRS);
        mbCal.set(Calendar.MINUTE, ENDMINS);
        mbCal.set(Calendar.SECOND, ENDSECS);
        mbCal.set(Calendar.MILLISECOND, ENDMILLISECS);

        return mbCal.getTime();
    }

    /**
     * Reads the wall-clock fields of the instant in the given zone and sets them on a calendar in
     * the device's default zone. The returned Date therefore shows the same clock time locally,
     * but it is a different instant.
     */
    public static Date getDateInTimeZone(Date currentDate, String timeZone) {
        Calendar mbCal = new GregorianCalendar(TimeZone.getTimeZone(timeZone));
        mbCal.setTimeInMillis(currentDate.getTime());

        int year = mbCal.get(Calendar.YEAR);
        int month = mbCal.get(Calendar.MONTH);
        int day = mbCal.get(Calendar.DAY_OF_MONTH);

        int hr = mbCal.get(Calendar.HOUR_OF_DAY);
        int min = mbCal.get(Calendar.MINUTE);
        int sec = mbCal.get(Calendar.SECOND);
        int millis = mbCal.get(Calendar.MILLISECOND);

        Calendar cal = Calendar.getInstance();

        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);

        cal.set(Calendar.HOUR_OF_DAY, hr);
        cal.set(Calendar.MINUTE, min);
        cal.set(Calendar.SECOND, sec);
        cal.set(Calendar.MILLISECOND, millis);

        return cal.getTime();
    }

    public static String formatDate(long time, Context context) {
        // The zone comes from the WMCache key parentTimeZone.
        String timezone = (String) WMCache.getInstance().get("parentTimeZone", context);
        if (timezone == null) {
            timezone = "US/Pacific";
        }
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMinimumIntegerDigits(2);
        String date = "";
        Calendar cal = new GregorianCalendar(TimeZone.getTimeZone(timezone));

        cal.setTimeInMillis(time);
        // Calendar.HOUR runs from 0 to 11, so noon and midnight give "00", which is replaced by
        // "12"; for example 12:05 PM yields "12:05 PM".
        date += formatter.format(cal.get(Calendar.HOUR));

        if(date.equals("00")) {
            date = "12";
        }
        
        date += ":";
        date += formatter.format(cal.get(Calendar.MINUTE));

        if (cal.get(Calendar.AM_PM) == Calendar.AM) {
            date += " AM";
        } else {
            date += " PM";
        }

        return date;
    }

    /**
     * Treats the argument as seconds since midnight and zero-pads single digits. For example,
     * 47100 gives 13 hours and 5 minutes, 13 % 12 = 1, and the result is "01:05 PM".
     */
    public static String getTime(int timeInSec) {
        int noOfHrs = (int) ((timeInSec) / SECS_IN_HOUR);
        int noOfMins = (int) ((timeInSec % SECS_IN_HOUR) / SECS_IN_MINUTE);

        String amPm = "AM";

        if (noOfHrs >= 12) {
            noOfHrs = noOfHrs % 12;
            amPm = "PM";
        }
        String hr = "" + noOfHrs;
        if (hr.length() == 1) {
            hr = "0" + hr;
        }
        String min = "" + noOfMins;
        if (min.length() == 1) {
            min = "0" + min;
        }

        String strTime = hr + ":" + min + " " + amPm;

        return strTime;
    }
    
    /**
     * Returns the whole hours in the seconds value, truncated; 47100 gives 13.
     */
    public static int getHours(long timeInSec) {
       return  (int) (timeInSec / SECS_IN_HOUR);
    }
    
    /**
     * Returns the minutes left after whole hours; 47100 leaves 300 seconds, which gives 5.
     */
    public static int getMinutesAfterTakingHours(long timeInSec) {
        return (int) ((timeInSec % SECS_IN_HOUR) / SECS_IN_MINUTE);
    }
}
