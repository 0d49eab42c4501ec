package com.fenlazo.gavfour.android.analytics;

import android.app.Activity;

import com.fenlazo.gavfour.android.FenlaZoGAApplication;
import com.google.android.gms.analytics.HitBuilders;

/**
 * The analytics wrapper of a tracked activity: it sends the activity's events to the app's Google
 * Analytics tracker.
 */
public class Analytics {

    protected final Activity activity;

    public Analytics(Activity activity) {
        this.activity = activity;
    }

    public void trackEvent(String category, String action, String label, long value) {
        FenlaZoGAApplication.getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .setValue(value)
                .build());
    }
}
