package com.fenlazo.locator.presentation.limits.analytics;

import javax.inject.Inject;

/**
 * The analytics events of time limits. The app's analytics tracker is not in the tree, so no event is
 * sent yet: each event only has its place in the code that raises it.
 */
public class TimeLimitsAnalytics {
    @Inject
    public TimeLimitsAnalytics() {
    }

    public void trackCreateCta() {
    }

    public void trackError(String message) {
    }

    public void trackMoreInfo() {
    }
}
