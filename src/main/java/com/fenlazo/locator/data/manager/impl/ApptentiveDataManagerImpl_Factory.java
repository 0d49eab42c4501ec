/*
 * Dagger factory that creates a new ApptentiveDataManagerImpl on each get call. It reads the
 * Apptentive networking client and the data store from their providers only when get runs.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.apptentive.ApptentiveNetworking;
import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApptentiveDataManagerImpl_Factory implements Factory<ApptentiveDataManagerImpl> {
  public final Provider<ApptentiveNetworking> networkingProvider;
  public final Provider<IDataStore> dataStoreProvider;

  public ApptentiveDataManagerImpl_Factory(Provider<ApptentiveNetworking> networkingProvider,
                                           Provider<IDataStore> dataStoreProvider) {
    this.networkingProvider = networkingProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ApptentiveDataManagerImpl get() {
    // The networking client comes first and the data store second, matching the constructor's
    // parameter order.
    return new ApptentiveDataManagerImpl(networkingProvider.get(), dataStoreProvider.get());
  }
}
