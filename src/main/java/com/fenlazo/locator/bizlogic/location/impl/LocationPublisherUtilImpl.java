package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.locator.bizlogic.location.LocationPublisherUtil;
import com.fenlazo.ring.common.locator.bizlogic.OverviewService;

import javax.inject.Inject;

/**
 * The location publisher's helper, which reads the location configuration from the overview.
 */
public class LocationPublisherUtilImpl implements LocationPublisherUtil {

    public final OverviewService overviewService;

    @Inject
    public LocationPublisherUtilImpl(OverviewService overviewService) {
        this.overviewService = overviewService;
    }
}
