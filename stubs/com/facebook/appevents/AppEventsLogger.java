package com.facebook.appevents;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the Facebook SDK's app events logger (refused by the registry): logged events and
 * the app's activations are kept in memory and nothing is sent.
 */
public class AppEventsLogger {

    private static final List<String> EVENTS = new ArrayList<String>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void activateApp(Context context) {
        add("fb_mobile_activate_app");
    }

    public static void deactivateApp(Context context) {
        add("fb_mobile_deactivate_app");
    }

    public void logEvent(String eventName) {
        add(eventName);
    }

    private static void add(String eventName) {
        synchronized (EVENTS) {
            EVENTS.add(eventName);
        }
    }

    /** The events logged so far, oldest first. */
    public static List<String> getEvents() {
        synchronized (EVENTS) {
            return Collections.unmodifiableList(new ArrayList<String>(EVENTS));
        }
    }
}
