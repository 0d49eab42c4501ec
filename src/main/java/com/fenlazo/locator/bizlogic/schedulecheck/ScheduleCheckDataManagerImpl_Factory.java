/*
 * Supplies ScheduleCheckDataManagerImpl instances from a networking provider and a data store
 * provider.
 */
package com.fenlazo.locator.bizlogic.schedulecheck;

import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleCheckDataManagerImpl_Factory implements
    Factory<ScheduleCheckDataManagerImpl> {
  public final Provider<ScheduleCheckNetworking> scheduleCheckNetworkingProvider;

  public final Provider<IDataStore> dataStoreProvider;

  public ScheduleCheckDataManagerImpl_Factory(
      Provider<ScheduleCheckNetworking> scheduleCheckNetworkingProvider,
      Provider<IDataStore> dataStoreProvider) {
    this.scheduleCheckNetworkingProvider = scheduleCheckNetworkingProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ScheduleCheckDataManagerImpl get() {
    // Both are resolved eagerly on every get() and passed networking first, matching the
    // constructor; nothing is deferred, so either provider failing makes this call fail.
    return new ScheduleCheckDataManagerImpl(
        scheduleCheckNetworkingProvider.get(), dataStoreProvider.get());
  }
}
