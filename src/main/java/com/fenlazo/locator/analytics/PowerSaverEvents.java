package com.fenlazo.locator.analytics;

import javax.inject.Inject;

/**
 * The analytics events of the device's power saving. No caller in the tree raises one of its events, so it holds none
 * (the events of the other classes go to BaseAnalytics.track).
 */
public class PowerSaverEvents {
    @Inject
    public PowerSaverEvents() {
    }
}
