/*
 * Holds one activity's tracker and page title, and the wrapping activity forwards its lifecycle
 * calls here in order. onCreate fills in whatever the constructor left null. Each onStart then
 * sends a screen view under the title, and onStop clears the screen name.
 */
package com.fenlazo.gavfour.android.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.fenlazo.gavfour.android.FenlaZoGAApplication;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Does the tracking of the tracked activities: the activity is the page, sent to Google Analytics
 * as a screen view each time it starts (under its class name until a title is given), and the
 * events and timings within it.
 */
public class TrackedActivityDelegate {

    private final Activity activity;
    /**
     * Null until onCreate when the one-argument constructor was used. Every other method
     * dereferences it, so calling them before onCreate throws NullPointerException.
     */
    private Tracker tracker;
    /**
     * Null until onCreate or trackView sets it.
     */
    private String title;

    public TrackedActivityDelegate(Activity activity) {
        this(activity, null);
    }

    public TrackedActivityDelegate(Activity activity, Tracker tracker) {
        this.activity = activity;
        this.tracker = tracker;
    }

    public void onCreate(Bundle savedState) {
        if (tracker == null) {
            tracker = FenlaZoGAApplication.getTracker();
        }
        // Keeps a title already given by trackView. Otherwise it uses the class's simple name,
        // e.g. com.x.MainActivity becomes "MainActivity".
        if (title == null) {
            title = activity.getClass().getSimpleName();
        }
    }

    public void onStart() {
        // The screen name is set before the send because the tracker adds its current screen name
        // to the hit it builds.
        tracker.setScreenName(title);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public void onStop() {
        // Clearing the name stops later hits from other code carrying this page's title after it
        // is hidden.
        tracker.setScreenName(null);
    }

    public void trackEvent(String category, String action, String label, Long value) {
        HitBuilders.EventBuilder event = new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label);
        // The value is optional: with null the hit is sent with no value set.
        if (value != null) {
            event.setValue(value);
        }
        tracker.send(event.build());
    }

    public void trackTiming(String category, long interval, String variable, String label) {
        tracker.send(new HitBuilders.TimingBuilder()
                .setCategory(category)
                .setValue(interval)
                .setVariable(variable)
                .setLabel(label)
                .build());
    }

    public void trackView(String title) {
        // Storing the title means every later onStart resends the page under this name instead of
        // the class name.
        this.title = title;
        tracker.setScreenName(title);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
