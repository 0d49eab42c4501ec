package com.fenlazo.locator.analytics;

import javax.inject.Inject;

/**
 * The analytics events of direct pairing. The app's analytics tracker is not in the tree, so no event is
 * sent yet: each event only has its place in the code that raises it.
 */
public class DirectPairAnalytics {
    @Inject
    public DirectPairAnalytics() {
    }
}
