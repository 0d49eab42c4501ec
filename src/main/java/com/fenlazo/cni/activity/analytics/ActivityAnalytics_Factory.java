/*
 * Returns a fresh ActivityAnalytics on every get call through the no-argument constructor, needing
 * no providers.
 */
package com.fenlazo.cni.activity.analytics;

import dagger.internal.Factory;

public final class ActivityAnalytics_Factory implements Factory<ActivityAnalytics> {

    private static final ActivityAnalytics_Factory INSTANCE = new ActivityAnalytics_Factory();

    public ActivityAnalytics_Factory() {
    }

    @Override
    public ActivityAnalytics get() {
        return new ActivityAnalytics();
    }
}
