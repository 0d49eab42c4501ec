package com.dallenia.safepath.family.core.activity.homebase;

/**
 * Marker type of HomeBaseChooseWiFiActivity's component; inject() casts generatedComponent() to it, then to
 * ActivityModule.
 */
public interface NoOpAccessibilityDelegate {
}
