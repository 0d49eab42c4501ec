/*
 * Dagger Factory that keeps a MobileBillingNetworking provider and builds
 * MobileBillingDataManagerImpl instances from it.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.MobileBillingNetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileBillingDataManagerImpl_Factory implements Factory<MobileBillingDataManagerImpl> {
  public final Provider<MobileBillingNetworking> networkingProvider;

  public MobileBillingDataManagerImpl_Factory(Provider<MobileBillingNetworking> networkingProvider) {
    this.networkingProvider = networkingProvider;
  }

  @Override
  public MobileBillingDataManagerImpl get() {
    // Queries the provider on every call and returns a new manager each time, never a stored one.
    return new MobileBillingDataManagerImpl(networkingProvider.get());
  }
}
