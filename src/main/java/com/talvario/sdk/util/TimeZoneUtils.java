package com.talvario.sdk.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formats and the device's UTC offset as the servers take them.
 */
public final class TimeZoneUtils {
    /** ISO 8601 with the local offset, as logged for the user's dates. */
    public static final DateFormat ISO_8610_DATEFORMAT =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    /** ISO 8601 in UTC. */
    public static final DateFormat DateFormatUtc = utc();

    private TimeZoneUtils() {
    }

    private static DateFormat utc() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    /**
     * The local offset from UTC at the given time, daylight saving included, as "+HH:MM" / "-HH:MM".
     */
    public static String getTZStringWithDST(long timeMsec) {
        int offsetMin = TimeZone.getDefault().getOffset(timeMsec) / 60000;
        char sign = offsetMin < 0 ? '-' : '+';
        offsetMin = Math.abs(offsetMin);
        return String.format(Locale.US, "%c%02d:%02d", sign, offsetMin / 60, offsetMin % 60);
    }
}
