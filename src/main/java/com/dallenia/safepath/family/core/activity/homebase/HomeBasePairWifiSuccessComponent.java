package com.dallenia.safepath.family.core.activity.homebase;

/**
 * Marker type of HomeBasePairWifiSuccessActivity's component; inject() casts generatedComponent() to it, then to
 * ActivityModule.
 */
public interface HomeBasePairWifiSuccessComponent {
}
