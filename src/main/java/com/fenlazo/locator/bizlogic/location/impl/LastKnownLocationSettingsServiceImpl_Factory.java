/*
 * Dagger factory for LastKnownLocationSettingsServiceImpl that stores providers for the overview
 * data manager and the current group and user service, resolving them only inside get().
 */
package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.data.manager.OverviewDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastKnownLocationSettingsServiceImpl_Factory implements Factory<LastKnownLocationSettingsServiceImpl> {
  public final Provider<OverviewDataManager> overviewDataManagerProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public LastKnownLocationSettingsServiceImpl_Factory(
      Provider<OverviewDataManager> overviewDataManagerProvider,
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider) {
    this.overviewDataManagerProvider = overviewDataManagerProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
  }

  @Override
  public LastKnownLocationSettingsServiceImpl get() {
    // Each call creates a separate service, querying both providers in the order the constructor
    // declares its parameters.
    return new LastKnownLocationSettingsServiceImpl(overviewDataManagerProvider.get(), currentGroupAndUserServiceProvider.get());
  }
}
