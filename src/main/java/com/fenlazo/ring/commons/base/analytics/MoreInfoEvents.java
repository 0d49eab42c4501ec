package com.fenlazo.ring.commons.base.analytics;

import javax.inject.Inject;

/**
 * The more-info screen's analytics events (no event of it is tracked yet).
 */
public class MoreInfoEvents {
    @Inject
    public MoreInfoEvents() {
    }
}
