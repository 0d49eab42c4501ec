package com.dallenia.safepath.family.core.activity.homebase;

/**
 * Marker type of HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity's component; inject() casts generatedComponent() to it, then to
 * ActivityModule.
 */
public interface HomeBaseUpdateWiFiCredentialsFindHomeBaseActivityInjector {
}
