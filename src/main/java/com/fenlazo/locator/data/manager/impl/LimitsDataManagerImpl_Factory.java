/*
 * Dagger Factory that holds a LimitsNetworking provider and builds LimitsDataManagerImpl instances
 * from it.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.LimitsNetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitsDataManagerImpl_Factory implements Factory<LimitsDataManagerImpl> {
  public final Provider<LimitsNetworking> networkingProvider;

  public LimitsDataManagerImpl_Factory(Provider<LimitsNetworking> networkingProvider) {
    this.networkingProvider = networkingProvider;
  }

  @Override
  public LimitsDataManagerImpl get() {
    // The provider is asked again on every call, and a new manager is returned each time.
    return new LimitsDataManagerImpl(networkingProvider.get());
  }
}
