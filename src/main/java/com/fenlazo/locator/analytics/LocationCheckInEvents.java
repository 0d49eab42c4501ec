package com.fenlazo.locator.analytics;

import com.fenlazo.ring.common.analytics.BaseAnalytics;
import javax.inject.Inject;

/**
 * The analytics events of location check-ins. Each event goes to the Ring analytics tracker (BaseAnalytics.track).
 */
public class LocationCheckInEvents extends BaseAnalytics {
    @Inject
    public LocationCheckInEvents() {
    }

    public void trackCheckInCta() {
        track("check_in_cta");
    }

    public void trackCheckInView(String toString) {
        track("check_in_view", "to_string", toString);
    }
}
