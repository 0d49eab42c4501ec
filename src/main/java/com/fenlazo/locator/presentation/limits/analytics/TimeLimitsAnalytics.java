package com.fenlazo.locator.presentation.limits.analytics;

import com.fenlazo.ring.commons.cni.enums.LimitsAction;
import com.fenlazo.ring.commons.cni.models.limits.TimeRestrictionEntity;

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

    public void trackViewCount(int count) {
    }

    public void trackRestrictionAction(TimeRestrictionEntity restriction, LimitsAction action) {
    }
}
