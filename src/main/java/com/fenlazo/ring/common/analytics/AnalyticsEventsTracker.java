package com.fenlazo.ring.common.analytics;

/**
 * The tracker the locator's analytics events go to. The provisions hand it on by type; no caller
 * in the tree calls a member of it yet.
 */
public interface AnalyticsEventsTracker {
}
