/*
 * Formats call-and-text values for display. Phone numbers go through libphonenumber's E.164,
 * international or national forms. Call lengths in seconds become seconds or rounded-up minutes.
 * Day headers and times use shared static SimpleDateFormat instances built once when the class
 * loads. The static block changes the time format's am/pm markers to lowercase before any caller
 * can reach it.
 */
package com.dallenia.safepath.family.core.util;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;

public final class ContactPhoneFormatter {
    public static final SimpleDateFormat shortDayDateFormat = new SimpleDateFormat("EEEEEE, MMM d");
    public static final SimpleDateFormat timeFormat;
    /** The long day header ("Monday, Mar 3"). */
    public static final SimpleDateFormat dateFormat;

    static {
        dateFormat = new SimpleDateFormat("EEEE, MMM d");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a");
        timeFormat = simpleDateFormat;
        // getDateFormatSymbols hands back a copy. Editing it alone changes nothing, so the edited
        // copy is set back on the format below. Times then read like "3:05 pm".
        DateFormatSymbols symbols = simpleDateFormat.getDateFormatSymbols();
        symbols.setAmPmStrings(new String[]{"am", "pm"});
        simpleDateFormat.setDateFormatSymbols(symbols);
    }

    /**
     * The date the given number of days before today, as the day headers show it ("Mo, Mar 3"):
     * the call and text header for days before yesterday.
     */
    public static String formatDaysAgo(int days) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Calendar.add rolls across month and year bounds. For example, 3 days before Mar 2 gives
        // Feb 27. Passing 0 gives today, and a negative count gives a future date.
        calendar.add(java.util.Calendar.DATE, -days);
        return shortDayDateFormat.format(calendar.getTime());
    }

    /**
     * E.164 gives a plus sign followed by the country code and number, with no spaces or
     * punctuation.
     */
    public static String formatE164(Phonenumber.PhoneNumber phoneNumber) {
        NullChecks.checkNotNullParameter(phoneNumber, "phoneNumber");
        String format = PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
        NullChecks.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static String formatDuration(long seconds) {
        StringBuilder sb = new StringBuilder();
        // Anything from 60 seconds up is shown in minutes, rounded up. For example, 60 gives "1
        // min", 61 gives "2 min" and 125 gives "3 min".
        if (seconds > 59) {
            sb.append((int) Math.ceil(seconds / 60.0d));
            sb.append(" min");
        } else if (seconds == 0) {
            sb.append("0 min");
        } else {
            sb.append(seconds);
            sb.append(" sec");
        }
        String result = sb.toString();
        NullChecks.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static String formatInternational(Phonenumber.PhoneNumber phoneNumber) {
        NullChecks.checkNotNullParameter(phoneNumber, "phoneNumber");
        String formatted = PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        NullChecks.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    /** The number as a contact shows it: its region's national format. */
    public static String formatPhoneNumber(Phonenumber.PhoneNumber phoneNumber) {
        NullChecks.checkNotNullParameter(phoneNumber, "phoneNumber");
        // Unlike the other formatters, this result is returned without a null check.
        return PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
    }

}
