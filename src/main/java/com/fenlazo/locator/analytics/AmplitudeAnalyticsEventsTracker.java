package com.fenlazo.locator.analytics;

import android.app.Application;

import com.fenlazo.ring.common.analytics.AnalyticsEventsTracker;

import javax.inject.Inject;

/**
 * The tracker of the locator's analytics events over Amplitude, made for the application. No caller in the tree
 * calls a member of the tracker yet, so it only holds the application.
 */
public class AmplitudeAnalyticsEventsTracker implements AnalyticsEventsTracker {
    public final Application application;

    @Inject
    public AmplitudeAnalyticsEventsTracker(Application application) {
        this.application = application;
    }
}
