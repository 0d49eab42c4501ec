package com.fenlazo.locator.analytics;

import io.reactivex.Completable;

/**
 * The properties that the app's analytics events carry.
 */
public interface AnalyticsPropertiesService {

    /** Gathers the analytics properties of the user and runs the runner with them. */
    Completable withProperties(String userId, AnalyticsInfoRunner runner);
}
