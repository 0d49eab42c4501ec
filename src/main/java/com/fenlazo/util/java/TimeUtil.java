/*
 * Turns a millisecond timestamp into display text in one of eleven numbered styles. Both
 * single-argument formatters delegate to timeString with style 1, and the zero-padded numeric
 * fields are padded on the left through StrUtil.padString with a negative length. Each call builds
 * a fresh Calendar in the default time zone, so the same timestamp can read differently on hosts
 * set to different zones. Day, month and AM/PM names are fixed to US English.
 */
package com.fenlazo.util.java;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Small utility class for time formatting
 */
public class TimeUtil {

    /**
     * Formats the given timestamp as a 1 line string
     *
     * @param timeStamp - the timestamp to format
     */
    public static String formatTimestamp(long timeStamp) {
        // Gives exactly the same text as the one-argument timeString, since both route to style 1.
        return timeString(timeStamp, 1);
    }

    /**
     * Formats the given timestamp as a 1 line string (yyyy-MM-dd@HH:mm:ss.SSS)
     */
    public static String timeString(long timeStamp) {
        return timeString(timeStamp, 1);
    }

    /**
     * The current wall-clock time in milliseconds
     */
    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * Formats the given timestamp in the given format (1 to 11; any other gives format 1).
     * Calendar.getInstance uses the default time zone and locale.
     *
     * @param timeStamp - the timestamp to format
     * @param timeFormat - the format to use
     */
    public static String timeString(long timeStamp, int timeFormat) {
        // Calendar is mutable, so creating one per call keeps concurrent callers from seeing each
        // other's fields; its default zone decides every hour and day field read below.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeStamp));

        switch (timeFormat) {
            case 1:
                // Calendar.MONTH counts from 0, hence the +1. The milliseconds come straight from
                // timeStamp % 1000 rather than from the Calendar, so 5 ms pads to 005 and 234 ms
                // stays 234.
                return StrUtil.padString(calendar.get(Calendar.YEAR) + "", -4, '0') + "-" +
                        StrUtil.padString((calendar.get(Calendar.MONTH) + 1) + "", -2, '0') + "-" +
                        StrUtil.padString(calendar.get(Calendar.DAY_OF_MONTH) + "", -2, '0') + "@" +
                        StrUtil.padString(calendar.get(Calendar.HOUR_OF_DAY) + "", -2, '0') + ":" +
                        StrUtil.padString(calendar.get(Calendar.MINUTE) + "", -2, '0') + ":" +
                        StrUtil.padString(calendar.get(Calendar.SECOND) + "", -2, '0') +
                        ("." + StrUtil.padString((timeStamp % 1000) + "", -3, '0'));

            case 2:
                // standard date output
                return new Date(timeStamp).toString();

            // Only seconds and milliseconds are kept, so second 7 and 5 ms give :07.005.
            case 3:
                // seconds and milliseconds only
                return ":" + StrUtil.padString((calendar.get(Calendar.SECOND)) + "", -2, '0') +
                        ("." + StrUtil.padString((timeStamp % 1000) + "", -3, '0'));

            case 4:
                // short day and month names
                StringBuilder mutliline = new StringBuilder();

                // Cases 4 and 5 produce identical text, such as Tue, Mar 5. The day of month here
                // is not padded, so single-digit days stay one character.
                mutliline.append(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.US))
                        .append(", ")
                        .append(calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US))
                        .append(" ")
                        .append(calendar.get(Calendar.DAY_OF_MONTH));

                return mutliline.toString();

            case 5:
                // short day and month names
                StringBuilder suctnelumitum = new StringBuilder();

                suctnelumitum.append(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.US))
                        .append(", ")
                        .append(calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US))
                        .append(" ")
                        .append(calendar.get(Calendar.DAY_OF_MONTH));

                return suctnelumitum.toString();

            case 6:
                // full day and month names
                StringBuilder deitaierba_ltimum = new StringBuilder();

                // Cases 6 and 7 likewise match each other and differ from 4 and 5 only in using
                // long names, such as Tuesday, March 5.
                deitaierba_ltimum.append(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US))
                        .append(", ")
                        .append(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US))
                        .append(" ")
                        .append(calendar.get(Calendar.DAY_OF_MONTH));

                return deitaierba_ltimum.toString();

            case 7:
                // full day and month names
                StringBuilder al_ti_mum = new StringBuilder();

                al_ti_mum.append(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US))
                        .append(", ")
                        .append(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US))
                        .append(" ")
                        .append(calendar.get(Calendar.DAY_OF_MONTH));

                return al_ti_mum.toString();

            // Styles 8, 9 and 10 all yield the same 12-hour clock text.
            case 8:
            case 9:
            case 10:
                StringBuilder pretty = new StringBuilder();

                // Calendar.HOUR runs 0 to 11, so both midnight and noon read 0 and are shown as
                // 12. For example, 00:07 becomes 12:07AM and 12:30 becomes 12:30PM, with the hour
                // unpadded and no space before the marker.
                int hour = calendar.get(Calendar.HOUR);
                pretty.append((hour == 0) ? 12 : hour);
                pretty.append(":")
                        .append(StrUtil.padString(calendar.get(Calendar.MINUTE) + "", -2, '0'))
                        .append(calendar.getDisplayName(Calendar.AM_PM, Calendar.SHORT, Locale.US));

                return pretty.toString();

            // The year is left out and every field is padded, two digits each and three for
            // milliseconds. That fixes the text at 18 characters, which fits the builder's initial
            // capacity of 20.
            case 11:
                // fastest possible date format
                return new StringBuilder(20)
                        .append(StrUtil.padString(Integer.toString(calendar.get(Calendar.MONTH) + 1), -2, '0')).append("-")
                        .append(StrUtil.padString(Integer.toString(calendar.get(Calendar.DATE)), -2, '0')).append(" ")
                        .append(StrUtil.padString(Integer.toString(calendar.get(Calendar.HOUR_OF_DAY)), -2, '0')).append(":")
                        .append(StrUtil.padString(Integer.toString(calendar.get(Calendar.MINUTE)), -2, '0')).append(":")
                        .append(StrUtil.padString(Integer.toString(calendar.get(Calendar.SECOND)), -2, '0'))
                        .append(".").append(StrUtil.padString(Long.toString(timeStamp % 1000), -3, '0'))
                        .toString();

        }
        // config erroneous, please fix, this is the default
        return StrUtil.padString(calendar.get(Calendar.YEAR) + "", -4, '0') + "-" +
                StrUtil.padString((calendar.get(Calendar.MONTH) + 1) + "", -2, '0') + "-" +
                StrUtil.padString(calendar.get(Calendar.DAY_OF_MONTH) + "", -2, '0') + "@" +
                StrUtil.padString(calendar.get(Calendar.HOUR_OF_DAY) + "", -2, '0') + ":" +
                StrUtil.padString(calendar.get(Calendar.MINUTE) + "", -2, '0') + ":" +
                StrUtil.padString(calendar.get(Calendar.SECOND) + "", -2, '0') +
                ("." + StrUtil.padString((timeStamp % 1000) + "", -3, '0'));
    }
}
