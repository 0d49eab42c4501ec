package com.fenlazo.locator.analytics;

import com.fenlazo.ring.common.analytics.BaseAnalytics;
import javax.inject.Inject;

/**
 * The analytics events of a child's card on the map. Each event goes to the Ring analytics tracker (BaseAnalytics.track).
 */
public class ChildEvents extends BaseAnalytics {
    @Inject
    public ChildEvents() {
    }

    public void trackCall() {
        track("call");
    }

    public void trackNavigate() {
        track("navigate");
    }

    public void trackShowUser() {
        track("show_user");
    }

    public void trackText() {
        track("text");
    }
}
