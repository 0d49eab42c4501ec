package com.fenlazo.finder.android.core.util;

import com.fenlazo.finder.android.core.manager.AccountDataManager;
import com.fenlazo.finder.android.core.model.AccountData;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.cydalix.waplauncher.model.finderapimodel.Weekday;
import com.fenlazo.util.java.Conf;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * This class provides utility methods for dates.
 */
public class DateUtil {

    /**
     * The GMT date and time format from V1 API.
     */
    public static final String JSON_RECV_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSz";

    /**
     * The date and time format to use for sending to the V1 API.
     */
    public static final String JSON_SEND_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssz";

    public static final long MILLIS_IN_DAY = TimeUnit.DAYS.toMillis(1);
    
    public static final long SECONDS_IN_DAY = TimeUnit.DAYS.toSeconds(1);

    /**
     * Six days in milliseconds, not a day count.
     */
    public static final long BACK_HISTORY_DAYS = TimeUnit.DAYS.toMillis(6);
    
    protected static int SECS_IN_MINUTE = 60;
    protected static int SECS_IN_HOUR =  60 * SECS_IN_MINUTE;
    
    public static final int STARTHRS = 0;
    public static final int STARTSECS = 0;
    public static final int STARTMINS = 0;
    public static final int STARTMILLISECS = 0;
    
    public static final int ENDHRS = 23;
    public static final int ENDSECS = 59;
    public static final int ENDMINS = 59;
    public static final int ENDMILLISECS = 999;

    /**
     * Helper to return a TimeZone of the default time zone of the configured locale.
     * @return TimeZone of the default time zone
     */
    public static TimeZone getDefaultTimeZone() {
        return TimeZone.getDefault();
    }

    /**
     * Helper to return the time zone string of the default time zone of the configured locale
     * @return String representation of the default time zone, suitable for use in TimeZone.getTimeZone()
     */
    public static String getDefaultTimeZoneString() {
        return getDefaultTimeZone().getID(); // gets the time zone of computer's default locale
    }
    
    /**
     * Helper to return a TimeZone from a string input.
     * Ids without a "/" get the configured time zone prefix.
     * @return TimeZone for the given string
     */
    public static TimeZone getAccountTimeZone(String timeZoneString) {
       // Ids without a slash, such as a bare zone name, get the configured prefix so they become
       // full region ids.
       if (!timeZoneString.contains("/")) {
    	   timeZoneString = Conf.needStr("TIME_ZONE_PREFIX") + timeZoneString;
       }
    	
       // TimeZone.getTimeZone returns GMT for an id it does not recognise.
       return TimeZone.getTimeZone(timeZoneString);
    }
 
    /**
     * Get the time difference between 2 the time zone objects
     *
     * @param firstTimeZone first time zone
     * @param secondTimeZone second time zone
     * @return difference between the 2 timezones in seconds
     */
    public static int getOffset(TimeZone firstTimeZone, TimeZone secondTimeZone){
        // getOffset needs a date; the current date is used.
        long now = System.currentTimeMillis();
        int firstTimeZoneOffset = firstTimeZone.getOffset(now);
        int secondTimeZoneOffset = secondTimeZone.getOffset(now);
        // Offsets are in milliseconds and the result is in seconds. Example: first at UTC+1
        // (3600000) and second at UTC-8 (-28800000) gives 32400.
        return (firstTimeZoneOffset - secondTimeZoneOffset) / 1000;
    }
    
    public static TimeZone getFinderTimezone(ScheduleCheck schedule) {
        final String finderTimezone = schedule.getFinderTimezoneString();
        String tzStr = null;
        
        // Priority: the schedule's own zone, then the cached account zone, then "PST".
        if (finderTimezone == null) {            
            final AccountData acctData = AccountDataManager.cachedAccountData();
            
            if ( (acctData != null) && (acctData.getTimeZoneString() != null)) {
                tzStr = acctData.getTimeZoneString();
            } else {
                return TimeZone.getTimeZone("PST");
            }
        } else {
            tzStr = finderTimezone;
        }
        
        return getAccountTimeZone(tzStr);
    }
        
    public static int getDisplayOffset(ScheduleCheck schedule) {
        // Seconds to add to a finder-zone time to get the device-zone time.
        return getOffset(getDefaultTimeZone(), getFinderTimezone(schedule));
    }
    
    public static int getFinderOffset(ScheduleCheck schedule) {
        // The inverse of getDisplayOffset: seconds to add to a device-zone time to get the
        // finder-zone time.
        return getOffset(getFinderTimezone(schedule), getDefaultTimeZone());
    }

    public static Collection<Weekday> getWeekdaysToFireInDisplayTimezone(ScheduleCheck schedule) {
        long offset = getDisplayOffset(schedule) + schedule.getTimeToFireInFinderTimezone();
        
        // A shifted fire time before midnight falls on the previous day, and one at or past 86400
        // seconds falls on the next day. Example: a 01:00 fire time (3600) with an offset of -7200
        // gives -3600, so each weekday moves back one.
        if (offset < 0) {
            return WeekdaysUtil.removeOneDay(schedule.getWeekdaysToFireInFinderTimezone());
        } else if (offset >= SECONDS_IN_DAY) {
            return WeekdaysUtil.addOneDay(schedule.getWeekdaysToFireInFinderTimezone());
        } else {
            return schedule.getWeekdaysToFireInFinderTimezone();
        }
    }


    public static Collection<Weekday> getWeekdaysToFireInFinderTimezone(ScheduleCheck schedule, Collection<Weekday> weekdays) {
        // Mirrors getWeekdaysToFireInDisplayTimezone in the other direction, but shifts the
        // weekdays passed in rather than the schedule's own weekdays.
        int offset = getFinderOffset(schedule) + schedule.getTimeToFireInDisplayTimezone();
        
        if (offset < 0) {
            return WeekdaysUtil.removeOneDay(weekdays);
        } else if (offset >= SECONDS_IN_DAY) {
            return WeekdaysUtil.addOneDay(weekdays);
        } else {
            return weekdays;
        }
    }
    
    public static Date getStartDateInTimeZone(Date date, String timeZone) {


        // A null zone falls back to the device default. getEndDateInTimeZone has no such fallback.
        if(timeZone == null){
                timeZone = getDefaultTimeZoneString();
        }

        final TimeZone timeZoneFromAccount = TimeZone.getTimeZone(timeZone);
        final Calendar cal = new GregorianCalendar(timeZoneFromAccount);
        // Go back six days first, then move to the start of that day in the given zone.
        cal.setTimeInMillis(date.getTime() - BACK_HISTORY_DAYS);

        cal.set(Calendar.HOUR_OF_DAY,STARTHRS);
        cal.set(Calendar.MINUTE,STARTMINS);
        cal.set(Calendar.SECOND,STARTSECS);
        cal.set(Calendar.MILLISECOND,STARTMILLISECS);
        return cal.getTime();
    }
    
    
    public static Date getEndDateInTimeZone(Date date, String timeZone) {


        final TimeZone timeZoneFromAccount = TimeZone.getTimeZone(timeZone);
        final Calendar cal = new GregorianCalendar(timeZoneFromAccount);
        cal.setTimeInMillis(date.getTime());
        // Sets the time to 23:59:59.999 of the same day in the given zone.
        cal.set(Calendar.HOUR_OF_DAY,ENDHRS);
        cal.set(Calendar.MINUTE,ENDMINS);
        cal.set(Calendar.SECOND,ENDSECS);
        cal.set(Calendar.MILLISECOND,ENDMILLISECS);
        return cal.getTime();
    }
    
    public static String getTime(int seconds) {
        
        // Example: 45300 seconds gives 12 hours and 35 minutes, shown as "12:35" or "12:35pm".
        int hours = seconds/SECS_IN_HOUR;
        int minutes = (seconds%SECS_IN_HOUR)/SECS_IN_MINUTE;
        String minutesStr = String.valueOf(minutes);
        if (minutesStr.length() == 1) {
            minutesStr = "0" + minutesStr;
            }
        String timeString;
        
        String finderTimeZoneFormat = Conf.needStr("TIME_ZONE_FORMAT");
        
        // Only the exact format "HH:mm" selects 24-hour output; every other configured value gives
        // am/pm.
        if (finderTimeZoneFormat.equals("HH:mm")) {
            timeString = hours +":"+ minutesStr;
        } else {
            String am_pm = "pm";
            if (hours < 12)
                am_pm = "am";
            int formattedHours = hours % 12;
            // noon and midnight are shown as 12 on a 12-hour clock
            if (formattedHours == 0)
                formattedHours = 12;
            
            timeString = formattedHours +":"+ minutesStr + am_pm;
        }       
    
        return timeString;
        }
    
    /**
     * Get the hour component from the time of day in seconds.
     *
     * @param secsFromMidnight time in seconds after midnight.
     * @return the number of hours.
     */
    public static int getHours(long secsFromMidnight){
        return (int)(secsFromMidnight/SECS_IN_HOUR);
    }

    /**
     * Get the minutes component from the time of day in seconds minus the number of hours componet.
     *
     * @param secsFromMidnight time in seconds after midnight.
     * @return the number of minutes.
     */
    public static int getMinutesAfterTakingHours(long secsFromMidnight){
        return (int)((secsFromMidnight%SECS_IN_HOUR)/SECS_IN_MINUTE);
    }
    
    /**
     * Formats the time of the given date in the device time zone,
     * using the configured time format.
     * @param date the date to format
     * @return the formatted time
     */
    public static String getFormattedTime(Date date){
        String hostTimeZone = Utils.getDeviceTimeZone();
        SimpleDateFormat dateFormat = new SimpleDateFormat(Conf.needStr("TIME_ZONE_FORMAT"), Locale.ENGLISH);
        TimeZone timeZone  = TimeZone.getTimeZone(hostTimeZone);
        dateFormat.setTimeZone(timeZone);
        return dateFormat.format(date);
    }
    
    /**
     * Returns the time difference in days between the start of the day of
     * currentDate and the received time stamp.
     * 
     * @param currentDate
     * @param recievedTimeStamp
     * @return dateDifference in days
     */
    public static int getTimeDifferenceInDays(Date currentDate, long recievedTimeStamp) {
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(currentDate);

        // Measure from the start of the current day.
        currentCalendar.set(Calendar.MINUTE, 0);
        currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
        currentCalendar.set(Calendar.SECOND, 0);
        currentCalendar.set(Calendar.MILLISECOND, 0);
        long currentDateInMillis = currentCalendar.getTimeInMillis();

        long timeDifference = recievedTimeStamp - currentDateInMillis;
        // Integer division truncates toward zero, so a timestamp 36 hours before the day's start
        // gives -1.
        return (int) (timeDifference / 1000 / 60 / 60 / 24);
    }
    
    /**
     * Gets the timezone offset difference between the device time zone setting
     * ({@link Utils#getDeviceTimeZone()}) and the system default time zone.
     * @return timeZone offset difference in milliseconds.
     */
    public static int getTimezoneOffsetDifference(){
        // Get the current date in finder timezone
        TimeZone finderTimeZone  = TimeZone.getTimeZone(Utils.getDeviceTimeZone());
        // Both offsets are taken at the current instant, in milliseconds; a positive result means
        // the device time zone setting is ahead of the default zone.
        Calendar calendarInFinderTimeZone = Calendar.getInstance(finderTimeZone);

        // Get the current date in device timezone
        TimeZone deviceTimeZone = TimeZone.getDefault();
        Calendar calendarInDeviceTimeZone = Calendar.getInstance(deviceTimeZone);

        // Get the timeZone offset difference
        int timeZoneDifference = -deviceTimeZone.getOffset(calendarInDeviceTimeZone.getTimeInMillis())
                + finderTimeZone.getOffset(calendarInFinderTimeZone.getTimeInMillis());
        return timeZoneDifference;
    }
    
    /**
     * Method to check whether a year is a leap year.
     *
     * @param year    the year, 4 digits (pass 2012 for 2012 and 1988 for 1988).
     *                2 digit years (in this case 00 - 99) are interpreted
     *                as dates in 20/21st century.
     * @return        True if year is a leap year and false otherwise.
     */
    public static boolean isLeap(int year) {
        // Expand 2 digit years
        if (year < 100) {
            // Example: 41 becomes 1941 and 40 becomes 2040.
            if (year > 40)
                year += 1900;
            else
                year += 2000;
        }

        // Gregorian rule. Example: 1900 is not a leap year but 2000 is.
        if (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0))
            return true;

        return false;
    }

    /**
     * This method returns the number of days in the month.
     *
     * @param month   the month, in the range 1 - 12.
     * @param year    the year, 4 digits (pass 2012 for 2012 and 1988 for 1988).
     *                2 digit years (in this case 00 - 99) are interpreted
     *                as dates in 20/21st century.
     * @return        a number 28 - 31 indicating how many days there are in
     *                the month in question, or 0 for an invalid month.
     */
    public static int getDaysInMonth(int month, int year) {
        int numdays = 0;
        switch (month)
        {
            // If the month is January, March, May, July, August, October, or December, value is 31
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                numdays = 31;
                break;

            // If month is February and it's a leap year, value is 29, 28 otherwise
            case 2:
                if (isLeap(year)) {
                    numdays=29;
                }
                else {
                    numdays=28;
                }
                break;

            // Month is either April, June, September, or November and value is 30
            case 4:
            case 6:
            case 9:
            case 11:
                numdays=30;
                break;

            default:
                break;
        }
        return numdays;
    }
    
    /**
     * This method converts Json date format to Java date format
     * @param jsonDate the date string from the V1 API
     * @return the parsed date, or null for a null or "null" input
     * @throws ParseException
     */
    public static Date v1JsonDateToJava(String jsonDate) throws ParseException {
        // The literal string "null" is also treated as no date.
        if (jsonDate == null || "null".equals(jsonDate)) return null;
        final SimpleDateFormat dateFormat = new SimpleDateFormat(JSON_RECV_DATE_FORMAT, Locale.ENGLISH);
        return dateFormat.parse(removeTimeZoneColon(jsonDate));
    }
    
    private static String removeTimeZoneColon(String dateStr) {
        int i = dateStr.lastIndexOf(":"); // look for ':' in the time zone
        // Removes a colon only when it is third from the end, so "+05:30" becomes "+0530", which
        // the z pattern can parse. Strings without such a colon are returned unchanged.
        if (i == dateStr.length() -3)
            return dateStr.substring(0, i) + dateStr.substring(i+1); // remove the colon
        else
            return dateStr;
    }
    
    /**
     * This method converts Java date format to Json date format
     * @param date the date to format
     * @return the formatted date, or null for a null date
     */
    public static String javaDateToV1Json(Date date) {
        if (date == null) return null;
        // The send format has no milliseconds, unlike the receive format.
        final SimpleDateFormat dateFormat = new SimpleDateFormat(JSON_SEND_DATE_FORMAT, Locale.ENGLISH);
        return dateFormat.format(date);
    }
    
}
