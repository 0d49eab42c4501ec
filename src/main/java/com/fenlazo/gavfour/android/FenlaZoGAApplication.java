package com.fenlazo.gavfour.android;

import com.fenlazo.util.android.ExceptionReporter;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.java.Conf;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application base of the apps that report to Google Analytics v4: one tracker for the process
 * (under the configured GA_TRACKING_ID), and the exception reporter that uncaught exceptions go to.
 */
public class FenlaZoGAApplication extends FenlaZoApplication {

    private static Tracker tracker;

    public static synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(getAppContext()).newTracker(Conf.getStr("GA_TRACKING_ID"));
        }
        return tracker;
    }

    /** Sets the reporter of uncaught exceptions and failed assertions; there is one per process. */
    public void addExceptionReporter(ExceptionReporter reporter) {
        if (exceptionReporter != null && exceptionReporter != reporter) {
            throw new UnsupportedOperationException("an exception reporter is set already");
        }
        exceptionReporter = reporter;
    }
}
