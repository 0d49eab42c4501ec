/*
 * Implements SignInHandler, which declares no methods, by holding the overview service and the
 * location state update service that the injector supplies. Both are kept in public final fields
 * set once in the constructor.
 */
package com.fenlazo.locator.bizlogic.auth.impl;

import com.fenlazo.locator.bizlogic.auth.SignInHandler;
import com.fenlazo.ring.LocationStateUpdateService;
import com.fenlazo.ring.common.locator.bizlogic.OverviewService;

import javax.inject.Inject;

/**
 * Handles a finished sign-in with the overview and the device's location state.
 */
public class DefaultSignInHandler implements SignInHandler {

    public final OverviewService overviewService;
    public final LocationStateUpdateService locationStateUpdateService;

    @Inject
    public DefaultSignInHandler(OverviewService overviewService, LocationStateUpdateService locationStateUpdateService) {
        this.overviewService = overviewService;
        this.locationStateUpdateService = locationStateUpdateService;
    }
}
