/*
 * Dagger Factory that creates LocationRequestDataManagerImpl instances from a LocationStore
 * provider and a LocationRequestNetworking provider.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.LocationRequestNetworking;
import com.fenlazo.locator.data.stores.LocationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRequestDataManagerImpl_Factory implements Factory<LocationRequestDataManagerImpl> {
  /**
   * Passed first to the manager's constructor, ahead of the networking provider.
   */
  public final Provider<LocationStore> storeProvider;

  public final Provider<LocationRequestNetworking> networkingProvider;

  public LocationRequestDataManagerImpl_Factory(Provider<LocationStore> storeProvider,
      Provider<LocationRequestNetworking> networkingProvider) {
    this.storeProvider = storeProvider;
    this.networkingProvider = networkingProvider;
  }

  @Override
  public LocationRequestDataManagerImpl get() {
    // Each call reads both providers and returns a new manager; the argument order matches the
    // constructor's parameter order.
    return new LocationRequestDataManagerImpl(storeProvider.get(), networkingProvider.get());
  }
}
