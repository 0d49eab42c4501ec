/*
 * Dagger Factory that builds a RouterDataManagerImpl from three providers: RouterNetworking,
 * IDataStore and ReactiveStore.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.RouterNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.ReactiveStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterDataManagerImpl_Factory implements Factory<RouterDataManagerImpl> {
  public final Provider<RouterNetworking> networkingProvider;

  public final Provider<IDataStore> dataStoreProvider;

  /**
   * Supplies the reactive store, passed as the third constructor argument after networking and the
   * plain data store.
   */
  public final Provider<ReactiveStore> reactiveStoreProvider;

  public RouterDataManagerImpl_Factory(Provider<RouterNetworking> networkingProvider,
      Provider<IDataStore> dataStoreProvider, Provider<ReactiveStore> reactiveStoreProvider) {
    this.networkingProvider = networkingProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.reactiveStoreProvider = reactiveStoreProvider;
  }

  @Override
  public RouterDataManagerImpl get() {
    // Each call reads all three providers and returns a new manager rather than a stored one.
    return new RouterDataManagerImpl(networkingProvider.get(), dataStoreProvider.get(), reactiveStoreProvider.get());
  }
}
