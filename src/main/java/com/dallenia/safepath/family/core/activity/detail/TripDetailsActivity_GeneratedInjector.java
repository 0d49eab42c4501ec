package com.dallenia.safepath.family.core.activity.detail;

/**
 * Marker type of TripDetailsActivity's component; inject() casts generatedComponent() to it, then to ActivityModule.
 */
public interface TripDetailsActivity_GeneratedInjector {
}
