/*
 * Dagger factory for SubscriptionNetworkingImpl. Each get() pulls the token validator, the
 * subscription gateway API and the data store from their providers and builds a new instance with
 * them.
 */
package com.fenlazo.locator.data.network.rest;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.SubscriptionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionNetworkingImpl_Factory implements Factory<SubscriptionNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<IDataStore> dataStoreProvider;

  public SubscriptionNetworkingImpl_Factory(
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<IDataStore> dataStoreProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * All three providers are resolved at construction time and none is wrapped lazily, so each
   * dependency must be obtainable by the time get() runs.
   */
  @Override
  public SubscriptionNetworkingImpl get() {
    return new SubscriptionNetworkingImpl(
        accessTokenValidatorProvider.get(), subscriptionApiProvider.get(), dataStoreProvider.get());
  }
}
