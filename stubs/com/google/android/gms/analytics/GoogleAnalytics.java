package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stands in for Google Analytics v4's entry point (play-services-analytics, not served by the
 * registry): it hands out trackers, which keep their hits in memory and send nothing.
 */
public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
