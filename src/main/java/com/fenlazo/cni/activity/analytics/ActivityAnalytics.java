package com.fenlazo.cni.activity.analytics;

import javax.inject.Inject;

/**
 * The web-activity screens' analytics events (no event of it is tracked yet).
 */
public class ActivityAnalytics {
    @Inject
    public ActivityAnalytics() {
    }
}
