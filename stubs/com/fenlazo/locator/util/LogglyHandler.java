package com.fenlazo.locator.util;

import android.content.Context;

/**
 * Stands in for the app's Loggly handler, which sends the app's debug log lines to the Loggly
 * logging service (not reachable from here). It keeps whether remote logging is on and the user id
 * the lines would be tagged with, and sends nothing.
 */
public final class LogglyHandler {

    private static boolean enabled;
    private static String userId;

    private LogglyHandler() {
    }

    public static void enable(Context context) {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    public static void setUserId(String id) {
        userId = id;
    }
}
