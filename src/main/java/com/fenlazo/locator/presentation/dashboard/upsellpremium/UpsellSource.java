package com.fenlazo.locator.presentation.dashboard.upsellpremium;

/**
 * Where the user was offered the premium subscription.
 */
public enum UpsellSource {
    UPSELL_WIDGET,
    LOCATION_ALERT
}
