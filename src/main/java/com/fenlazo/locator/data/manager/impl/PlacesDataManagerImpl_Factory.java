/*
 * Dagger Factory that builds PlacesDataManagerImpl from a PlacesNetworking provider and an
 * IDataStore provider.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.PlacesNetworking;
import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesDataManagerImpl_Factory implements Factory<PlacesDataManagerImpl> {
  public final Provider<PlacesNetworking> networkingProvider;

  public final Provider<IDataStore> dataStoreProvider;

  public PlacesDataManagerImpl_Factory(Provider<PlacesNetworking> networkingProvider,
      Provider<IDataStore> dataStoreProvider) {
    this.networkingProvider = networkingProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PlacesDataManagerImpl get() {
    // Both providers are queried per call and a new manager is returned, networking first and
    // store second, matching the constructor.
    return new PlacesDataManagerImpl(networkingProvider.get(), dataStoreProvider.get());
  }
}
