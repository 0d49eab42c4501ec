/*
 * Dagger factory that builds a new CategoriesDataManagerImpl on each get call. It reads the
 * categories networking client and the data store from their providers at call time, not when the
 * factory is constructed.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.CategoriesNetworking;
import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesDataManagerImpl_Factory implements Factory<CategoriesDataManagerImpl> {
  public final Provider<CategoriesNetworking> networkingProvider;
  public final Provider<IDataStore> dataStoreProvider;

  public CategoriesDataManagerImpl_Factory(Provider<CategoriesNetworking> networkingProvider,
                                           Provider<IDataStore> dataStoreProvider) {
    this.networkingProvider = networkingProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CategoriesDataManagerImpl get() {
    return new CategoriesDataManagerImpl(networkingProvider.get(), dataStoreProvider.get());
  }
}
