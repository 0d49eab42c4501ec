package com.fenlazo.util.android;

import com.fenlazo.util.java.StrUtil;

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
}
