package com.talvario.sdk.types;

/**
 * A screen of the app that analytics events are about; its category names it in the events.
 */
public interface AppAnalyticsScreen {
    String getCategory();
}
