package com.fenlazo.ring.common.cni.util;

import android.content.Context;
import android.text.format.DateFormat;

import com.fenlazo.util.java.StrUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class FormatUtil extends com.fenlazo.util.android.FormatUtil {

    /**
     * Null input returns null. Any input that is not exactly 10 digits after stripping comes back
     * unchanged, separators and all, not reformatted.
     */
    public static String formatPhone(String number, int separatorType) {
        if (number == null) {
            return null;
        }

        String strippedNumber = StrUtil.keepDigits(number);
        // Only one leading 1 is removed, so "14155550100" becomes "4155550100". An 11-digit value
        // without a leading 1 stays 11 digits and is returned as given.
        if (strippedNumber.startsWith("1")) {
            strippedNumber = strippedNumber.substring(1); // strip off US country code
        }

        if (strippedNumber.length() != 10) {
            return number; // we only want to format number we are sure it's a valid number
        }

        return StrUtil.formatPhoneByType(strippedNumber, separatorType);
    }

    public static String formatTime(Context context, Date time, TimeZone timezone) {
        // Follows the device's 24-hour setting, so 14:05 renders as "14:05" or "2:05 PM".
        String timeFormatStr = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a"; //$NON-NLS-1$
        // A new instance per call, because SimpleDateFormat is not thread-safe and setTimeZone
        // below mutates it.
        SimpleDateFormat timeFormat = new SimpleDateFormat(timeFormatStr, Locale.getDefault());
        timeFormat.setTimeZone(timezone == null ? TimeZone.getDefault() : timezone); // use given timezone if given, else local time zone
        return timeFormat.format(time);
    }
}
