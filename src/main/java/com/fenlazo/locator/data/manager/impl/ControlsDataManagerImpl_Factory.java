/*
 * Dagger factory that builds a new ControlsDataManagerImpl on each get call. It reads the controls
 * networking client and the data store from their providers at that moment.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.ControlsNetworking;
import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControlsDataManagerImpl_Factory implements Factory<ControlsDataManagerImpl> {
  public final Provider<ControlsNetworking> networkingProvider;
  public final Provider<IDataStore> dataStoreProvider;

  public ControlsDataManagerImpl_Factory(Provider<ControlsNetworking> networkingProvider,
                                         Provider<IDataStore> dataStoreProvider) {
    this.networkingProvider = networkingProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ControlsDataManagerImpl get() {
    return new ControlsDataManagerImpl(networkingProvider.get(), dataStoreProvider.get());
  }
}
