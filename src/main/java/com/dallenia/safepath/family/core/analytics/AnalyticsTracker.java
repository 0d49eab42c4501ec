package com.dallenia.safepath.family.core.analytics;

import java.util.ArrayList;

import com.dallenia.safepath.family.core.analytics.adjust.AdjustTracker;
import com.dallenia.safepath.family.core.analytics.firebase.FirebaseTracker;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;

/**
 * Fans each call out to every listener in list order: Firebase first, then Adjust. An exception
 * from one listener stops the rest.
 */
public final class AnalyticsTracker {
    public final ArrayList<Analytics> listeners = new ArrayList<>();
    public final FirebaseTracker firebaseTracker;

    public AnalyticsTracker(FirebaseTracker firebaseTracker, AdjustTracker adjustTracker) {
        this.firebaseTracker = firebaseTracker;
        listeners.add(firebaseTracker);
        listeners.add(adjustTracker);
    }

    public final void broadcastEvent(String name) {
        // A null name is dropped for all listeners, so no tracker ever sees a null event name.
        if (name != null) {
            for (Analytics listener : listeners) {
                listener.logEvent(name);
            }
        }
    }

    public final void broadcastEventWithParams(String name, AnalyticsEvent2 event) {
        if (name != null) {
            for (Analytics listener : listeners) {
                listener.logEventWithParams(name, event);
            }
        }
    }

    public final void broadcastUserProperty(String name, String value) {
        // Only the name is null-checked; a null value is passed through, which
        // broadcastEventAndProperty relies on.
        if (name != null) {
            for (Analytics listener : listeners) {
                listener.setUserProperty(name, value);
            }
        }
    }

    // Clears the user property of the same name, then logs it as an event.
    public final void broadcastEventAndProperty(String name) {
        // The property is cleared before the event is logged, so listeners see the reset first.
        broadcastUserProperty(name, null);
        broadcastEvent(name);
    }

    // Screen views go to Firebase alone: it is the only listener that records them.
    public final void trackScreenView(String screenName, String screenClass) {
        firebaseTracker.trackScreenView(screenName, screenClass);
    }

    /** The screen the user is on, as the last setCurrentScreen gave it. */
    public String currentScreen;

    // Marks the screen the user is on: kept here and given to every listener as the
    // "current_screen" user property, so the events that follow carry it.
    public final void setCurrentScreen(String screenName) {
        currentScreen = screenName;
        broadcastUserProperty("current_screen", screenName);
    }
}
