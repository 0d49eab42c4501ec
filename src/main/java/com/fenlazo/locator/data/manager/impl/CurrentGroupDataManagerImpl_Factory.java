/*
 * Dagger factory that creates a new CurrentGroupDataManagerImpl on each get call. It passes the
 * current group store and the overview data manager, both read from their providers when get runs,
 * in the order the constructor expects.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.locator.data.stores.CurrentGroupStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentGroupDataManagerImpl_Factory implements Factory<CurrentGroupDataManagerImpl> {
  public final Provider<CurrentGroupStore> currentGroupStoreProvider;
  public final Provider<OverviewDataManager> overviewDataManagerProvider;

  public CurrentGroupDataManagerImpl_Factory(Provider<CurrentGroupStore> currentGroupStoreProvider,
                                             Provider<OverviewDataManager> overviewDataManagerProvider) {
    this.currentGroupStoreProvider = currentGroupStoreProvider;
    this.overviewDataManagerProvider = overviewDataManagerProvider;
  }

  @Override
  public CurrentGroupDataManagerImpl get() {
    return new CurrentGroupDataManagerImpl(currentGroupStoreProvider.get(), overviewDataManagerProvider.get());
  }
}
