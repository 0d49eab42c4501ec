/*
 * Supplies ScoutLocalServiceImpl instances from a local data manager provider and a router service
 * provider.
 */
package com.fenlazo.locator.bizlogic.router;

import com.fenlazo.locator.data.manager.ScoutLocalDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoutLocalServiceImpl_Factory implements Factory<ScoutLocalServiceImpl> {
  public final Provider<ScoutLocalDataManager> scoutLocalDataManagerProvider;

  public final Provider<RouterService> routerServiceProvider;

  public ScoutLocalServiceImpl_Factory(
      Provider<ScoutLocalDataManager> scoutLocalDataManagerProvider,
      Provider<RouterService> routerServiceProvider) {
    this.scoutLocalDataManagerProvider = scoutLocalDataManagerProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  @Override
  public ScoutLocalServiceImpl get() {
    // Both dependencies are resolved eagerly on each get(). The router service comes from whatever
    // binding the RouterService interface has.
    return new ScoutLocalServiceImpl(
        scoutLocalDataManagerProvider.get(), routerServiceProvider.get());
  }
}
