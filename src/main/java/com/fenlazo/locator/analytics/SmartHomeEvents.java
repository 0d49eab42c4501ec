package com.fenlazo.locator.analytics;

/**
 * The analytics events of the home network screens.
 */
public interface SmartHomeEvents {
}
