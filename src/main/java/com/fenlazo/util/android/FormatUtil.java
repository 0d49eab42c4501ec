package com.fenlazo.util.android;

import android.text.format.DateUtils;

import com.fenlazo.util.java.StrUtil;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.regex.Matcher;

/**
 * Formats that the app shows: the time zone that dates are shown in, and phone numbers reduced to
 * their digits.
 */
public class FormatUtil {

    /**
     * The time zone that the app shows dates in: the device's.
     */
    public static TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    /**
     * The phone number's 10 or 12 digits without a leading 1 or +, or "?" when it is no phone
     * number.
     */
    public static String normalizePhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            return "?";
        }
        Matcher matcher = StrUtil.phonePattern.matcher(StrUtil.keepDigits(phoneNumber));
        return matcher.matches() ? matcher.group(1) : "?";
    }

    /** Whether the text is a phone number: its digits make a ten-digit national number. */
    public static boolean isValidPhoneNumber(String text) {
        return getValidatedNumber(text) != null;
    }

    /**
     * The ten digits of the phone number in the text, with or without the leading country code 1
     * and any separators, or null when it is none.
     */
    public static String getValidatedNumber(String text) {
        if (text == null) {
            return null;
        }
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.length() == 11 && digits.startsWith("1")) {
            digits = digits.substring(1);
        }
        return digits.length() == 10 ? digits : null;
    }

    /**
     * The day a number of whole days before today, relative to today ("Today", "Yesterday",
     * "3 days ago"), in the platform's words; abbreviated asks for the short form.
     */
    public static String getRelativeDate(int daysAgo, boolean abbreviated) {
        Calendar day = Calendar.getInstance(getTimeZone());
        long now = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_YEAR, -daysAgo);
        int flags = abbreviated ? DateUtils.FORMAT_ABBREV_RELATIVE : 0;
        return DateUtils.getRelativeTimeSpanString(day.getTimeInMillis(), now, DateUtils.DAY_IN_MILLIS, flags).toString();
    }
}
