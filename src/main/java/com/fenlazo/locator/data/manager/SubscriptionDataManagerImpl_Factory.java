/*
 * Dagger factory that builds a new SubscriptionDataManagerImpl on every get call. The networking
 * client and data store are taken from their providers only inside get, not when the factory is
 * built. Whether those instances are shared depends on how the providers are scoped.
 */
package com.fenlazo.locator.data.manager;

import com.fenlazo.locator.data.network.rest.SubscriptionNetworking;
import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionDataManagerImpl_Factory implements Factory<SubscriptionDataManagerImpl> {
  public final Provider<SubscriptionNetworking> networkingProvider;
  public final Provider<IDataStore> dataStoreProvider;

  public SubscriptionDataManagerImpl_Factory(Provider<SubscriptionNetworking> networkingProvider,
                                             Provider<IDataStore> dataStoreProvider) {
    this.networkingProvider = networkingProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SubscriptionDataManagerImpl get() {
    return new SubscriptionDataManagerImpl(networkingProvider.get(), dataStoreProvider.get());
  }
}
