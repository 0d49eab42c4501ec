/*
 * Dagger factory that creates a new CurrentUserDataManagerImpl on each get call and passes it the
 * overview data manager read from its provider at that time.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.OverviewDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentUserDataManagerImpl_Factory implements Factory<CurrentUserDataManagerImpl> {
  public final Provider<OverviewDataManager> overviewDataManagerProvider;

  public CurrentUserDataManagerImpl_Factory(Provider<OverviewDataManager> overviewDataManagerProvider) {
    this.overviewDataManagerProvider = overviewDataManagerProvider;
  }

  @Override
  public CurrentUserDataManagerImpl get() {
    return new CurrentUserDataManagerImpl(overviewDataManagerProvider.get());
  }
}
