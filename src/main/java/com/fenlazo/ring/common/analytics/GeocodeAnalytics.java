/*
 * Logs reverse_geocode_failed with the reason as its only property; a null reason appears as null.
 */
package com.fenlazo.ring.common.analytics;

import javax.inject.Inject;

/**
 * The events of the address lookups.
 */
public class GeocodeAnalytics extends BaseAnalytics {

    @Inject
    public GeocodeAnalytics() {
    }

    public void trackReverseGeocodeFailed(String reason) {
        track("reverse_geocode_failed", "reason", reason);
    }
}
