/*
 * Supplies RouterServiceImpl instances from five providers. Four dependencies are resolved when
 * get() runs, and the current group and user service is deferred behind a Lazy.
 */
package com.fenlazo.locator.bizlogic.router;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.data.manager.RouterDataManager;
import com.fenlazo.locator.data.stores.SharedPreferenceStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterServiceImpl_Factory implements Factory<RouterServiceImpl> {
  public final Provider<RouterDataManager> routerDataManagerProvider;

  public final Provider<CurrentGroupDataManager> currentGroupDataManagerProvider;

  public final Provider<FeaturesService> featuresServiceProvider;

  public final Provider<SharedPreferenceStore> sharedPreferenceStoreProvider;

  /**
   * This is the only dependency of the five that the router receives deferred; the field itself is
   * still a plain provider.
   */
  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public RouterServiceImpl_Factory(Provider<RouterDataManager> routerDataManagerProvider,
      Provider<CurrentGroupDataManager> currentGroupDataManagerProvider,
      Provider<FeaturesService> featuresServiceProvider,
      Provider<SharedPreferenceStore> sharedPreferenceStoreProvider,
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider) {
    this.routerDataManagerProvider = routerDataManagerProvider;
    this.currentGroupDataManagerProvider = currentGroupDataManagerProvider;
    this.featuresServiceProvider = featuresServiceProvider;
    this.sharedPreferenceStoreProvider = sharedPreferenceStoreProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
  }

  @Override
  public RouterServiceImpl get() {
    // Providers are read in constructor order. The last argument is wrapped by DoubleCheck.lazy,
    // so the current group and user service is obtained only when RouterServiceImpl first calls
    // get() on it, and is then reused for that instance. The router and current group data
    // managers, the features service and the shared preference store are all built before the
    // constructor runs.
    return new RouterServiceImpl(
        routerDataManagerProvider.get(),
        currentGroupDataManagerProvider.get(),
        featuresServiceProvider.get(),
        sharedPreferenceStoreProvider.get(),
        DoubleCheck.lazy(currentGroupAndUserServiceProvider));
  }
}
