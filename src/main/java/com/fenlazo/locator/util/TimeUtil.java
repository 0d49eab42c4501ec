package com.fenlazo.locator.util;

import android.content.Context;
import android.text.format.DateUtils;

/** How the locator's screens show a past time. */
public final class TimeUtil {

    private TimeUtil() {
    }

    /**
     * The given now text for a time less than a minute ago (or ahead), else the time relative to
     * now ("5 minutes ago", "yesterday", ...).
     */
    public static String formatTimestamp(Context context, String nowText, long timeMillis) {
        long now = System.currentTimeMillis();
        if (Math.abs(now - timeMillis) < DateUtils.MINUTE_IN_MILLIS) {
            return nowText;
        }
        return DateUtils.getRelativeTimeSpanString(timeMillis, now, DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
