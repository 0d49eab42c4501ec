package com.fenlazo.locator.analytics;

/**
 * The properties that the app's analytics events carry.
 */
public interface AnalyticsPropertiesService {
}
