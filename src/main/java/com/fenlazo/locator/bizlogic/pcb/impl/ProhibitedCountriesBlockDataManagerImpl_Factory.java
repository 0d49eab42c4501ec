/*
 * Dagger factory that builds a ProhibitedCountriesBlockDataManagerImpl whenever get() is called,
 * asking the networking provider for its dependency at that moment.
 */
package com.fenlazo.locator.bizlogic.pcb.impl;

import com.fenlazo.locator.data.network.rest.ProhibitedCountriesBlockNetworking;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProhibitedCountriesBlockDataManagerImpl_Factory implements Factory<ProhibitedCountriesBlockDataManagerImpl> {
  public final Provider<ProhibitedCountriesBlockNetworking> networkingProvider;

  public ProhibitedCountriesBlockDataManagerImpl_Factory(
      Provider<ProhibitedCountriesBlockNetworking> networkingProvider) {
    this.networkingProvider = networkingProvider;
  }

  @Override
  public ProhibitedCountriesBlockDataManagerImpl get() {
    // Nothing is cached here, so each call constructs a fresh manager and queries the provider
    // again.
    return new ProhibitedCountriesBlockDataManagerImpl(networkingProvider.get());
  }
}
