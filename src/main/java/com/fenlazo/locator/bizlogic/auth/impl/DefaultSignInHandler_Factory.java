/*
 * Dagger Factory for DefaultSignInHandler. It holds providers for the overview and location-state
 * services, and on each get() it pulls one value from each and passes them to the constructor.
 */
package com.fenlazo.locator.bizlogic.auth.impl;

import com.fenlazo.ring.LocationStateUpdateService;
import com.fenlazo.ring.common.locator.bizlogic.OverviewService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultSignInHandler_Factory implements Factory<DefaultSignInHandler> {
  public final Provider<OverviewService> overviewService;

  public final Provider<LocationStateUpdateService> locationStateUpdateService;

  public DefaultSignInHandler_Factory(Provider<OverviewService> overviewService,
      Provider<LocationStateUpdateService> locationStateUpdateService) {
    this.overviewService = overviewService;
    this.locationStateUpdateService = locationStateUpdateService;
  }

  @Override
  public DefaultSignInHandler get() {
    // The arguments follow the constructor's order, overview service first. Both providers are
    // queried again on every call, so any scoping is left to them.
    DefaultSignInHandler instance = new DefaultSignInHandler(overviewService.get(), locationStateUpdateService.get());
    return instance;
  }
}
