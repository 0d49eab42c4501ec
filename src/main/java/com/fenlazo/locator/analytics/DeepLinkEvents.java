package com.fenlazo.locator.analytics;

import javax.inject.Inject;

/**
 * The analytics events of the app's deep links. No caller in the tree raises one of its events, so it holds none
 * (the events of the other classes go to BaseAnalytics.track).
 */
public class DeepLinkEvents {
    @Inject
    public DeepLinkEvents() {
    }
}
