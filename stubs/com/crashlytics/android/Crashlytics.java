package com.crashlytics.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for Fabric's Crashlytics kit (com.crashlytics.sdk.android, not served by the registry),
 * which the locator logs its clicks and caught exceptions to: the log lines and exceptions are kept
 * in memory and nothing is sent.
 */
public class Crashlytics {

    private static final List<String> LOG = new ArrayList<String>();
    private static final List<Throwable> EXCEPTIONS = new ArrayList<Throwable>();

    private Crashlytics() {
    }

    public static void log(String msg) {
        synchronized (LOG) {
            LOG.add(msg);
        }
    }

    public static void logException(Throwable throwable) {
        synchronized (EXCEPTIONS) {
            EXCEPTIONS.add(throwable);
        }
    }

    /** The lines logged so far, oldest first. */
    public static List<String> getLog() {
        synchronized (LOG) {
            return Collections.unmodifiableList(new ArrayList<String>(LOG));
        }
    }
}
