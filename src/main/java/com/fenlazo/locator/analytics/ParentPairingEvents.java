package com.fenlazo.locator.analytics;

import javax.inject.Inject;

/**
 * The analytics events of pairing a child's device. No caller in the tree raises one of its events, so it holds none
 * (the events of the other classes go to BaseAnalytics.track).
 */
public class ParentPairingEvents {
    @Inject
    public ParentPairingEvents() {
    }
}
