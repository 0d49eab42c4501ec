/*
 * Produces US English names for the day of week, month and AM/PM marker of a wrapped Calendar
 * without calling Calendar.getDisplayName. Any other locale, style, field or out-of-range value is
 * reported through Test.fail. If Test.fail returns, the locale falls back to US, an unknown style
 * falls back to short names, and an unsupported field or value leaves the result null.
 */
package com.fenlazo.util.java;

import android.support.annotation.RequiresPermission;

import com.fenlazo.util.debug.Test;

import java.util.Calendar;
import java.util.Locale;

/**
 * Calendar facade for consistent Android behavior when using English locale.
 *
 */
public class MyCalendar {
    /**
     * These mirror the Calendar style constants, so callers can pass either set into
     * getDisplayName.
     */
    public final static int SHORT = Calendar.SHORT;
    public final static int LONG = Calendar.LONG;

    /**
     * Set once by the constructor and read afresh on each call, so later changes to the calendar
     * show up in the names.
     */
    private Calendar calendar;

    public MyCalendar(Calendar calendar) {
        this.calendar = calendar;
    }
    
    /**
     * Mimics efficient part of {@link Calendar#getDisplayName(int field, int style, Locale locale)}
     * for {@link Locale#US} only.
     */
    @RequiresPermission("android.permission.GET_ACCOUNTS")
    public String getDisplayName(
            int field,
            int style,
            Locale locale) {
        
        String result = null;
        
        // Only Locale.US is accepted; any other locale, null included, goes to Test.fail and is
        // then replaced by US.
        if (!Locale.US.equals(locale)) {
            Test.fail("Locale not yet supported in MyCalendar hack, only Locale.US is currently supported: " + locale);
            locale = Locale.US;
        }

        // Starts as short, so an unexpected style that gets past Test.fail yields abbreviations
        // such as Mon.
        boolean isShort = true;

        switch (style) {
        case Calendar.SHORT:
            isShort = true;
            break;
        case Calendar.LONG:
            isShort = false;
            break;
        default:
            Test.fail("Unexpected Calendar style value: " + style);
        }
        
        switch (field) {
        case Calendar.DAY_OF_WEEK:
            // Reads the calendar's own day of week; for example, Calendar.MONDAY maps to Mon or
            // Monday.
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            
            switch (day) {
            case Calendar.SUNDAY:
                result = isShort ? "Sun" : "Sunday";
                break;
            case Calendar.MONDAY:
                result = isShort ? "Mon" : "Monday";
                break;
            case Calendar.TUESDAY:
                result = isShort ? "Tue" : "Tuesday";
                break;
            case Calendar.WEDNESDAY:
                result = isShort ? "Wed" : "Wednesday";
                break;
            case Calendar.THURSDAY:
                result = isShort ? "Thu" : "Thursday";
                break;
            case Calendar.FRIDAY:
                result = isShort ? "Fri" : "Friday";
                break;
            case Calendar.SATURDAY:
                result = isShort ? "Sat" : "Saturday";
                break;
            default:
                Test.fail("Unexpected Calendar.DAY_OF_WEEK value: " + day);
            }
            break;
        case Calendar.MONTH:
            // Calendar months count from JANUARY as 0, so these cases match the constants rather
            // than month numbers starting at 1.
            int month = calendar.get(Calendar.MONTH);
            
            switch (month) {
            case Calendar.JANUARY:
                result = isShort ? "Jan" : "January";
                break;
            case Calendar.FEBRUARY:
                result = isShort ? "Feb" : "February";
                break;
            case Calendar.MARCH:
                result = isShort ? "Mar" : "March";
                break;
            case Calendar.APRIL:
                result = isShort ? "Apr" : "April";
                break;
            case Calendar.MAY:
                // May has the same short and long name.
                result = isShort ? "May" : "May";
                break;
            case Calendar.JUNE:
                result = isShort ? "Jun" : "June";
                break;
            case Calendar.JULY:
                result = isShort ? "Jul" : "July";
                break;
            case Calendar.AUGUST:
                result = isShort ? "Aug" : "August";
                break;
            case Calendar.SEPTEMBER:
                result = isShort ? "Sep" : "September";
                break;
            case Calendar.OCTOBER:
                result = isShort ? "Oct" : "October";
                break;
            case Calendar.NOVEMBER:
                result = isShort ? "Nov" : "November";
                break;
            case Calendar.DECEMBER:
                result = isShort? "Dec" : "December";
                break;
            default:
                Test.fail("Unexpected Calendar.MONTH value: " + month);
            }
            break;
        case Calendar.AM_PM:
            // AM_PM ignores style, so both SHORT and LONG give AM or PM.
            int ampm = calendar.get(Calendar.AM_PM);

            switch (ampm) {
            case Calendar.AM:
                result = "AM";
                break;
            case Calendar.PM:
                result = "PM";
                break;
            default:
                Test.fail("Unexpected Calendar.AM_PM value: " + ampm);
            }
            break;

        default:
            // Fields other than DAY_OF_WEEK, MONTH and AM_PM, such as YEAR, leave result null.
            Test.fail("Field not yet supported in MyCalendar hack: " + field);
        }
           
        // Null whenever a switch reached a default branch.
        return result;
    }
}
