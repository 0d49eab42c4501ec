/*
 * Dagger Factory that keeps a PoliciesNetworking provider and builds PoliciesDataManagerImpl
 * instances from it.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.PoliciesNetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoliciesDataManagerImpl_Factory implements Factory<PoliciesDataManagerImpl> {
  public final Provider<PoliciesNetworking> networkingProvider;

  public PoliciesDataManagerImpl_Factory(Provider<PoliciesNetworking> networkingProvider) {
    this.networkingProvider = networkingProvider;
  }

  @Override
  public PoliciesDataManagerImpl get() {
    // The provider is read again on every call, and each call returns a new manager.
    return new PoliciesDataManagerImpl(networkingProvider.get());
  }
}
