package com.dallenia.safepath.family.core.analytics;

/**
 * The analytics values' source as the app's graph hands it on (AnalyticsService); it has no
 * members of its own.
 */
public interface AnalyticsTarget {
}
