/*
 * Supplies ProhibitedCountriesBlockNetworkingImpl instances through Dagger's Factory interface. It
 * holds a provider for the one API dependency and resolves it only when get is called.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.gateway.api.ProhibitedCountryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProhibitedCountriesBlockNetworkingImpl_Factory implements Factory<ProhibitedCountriesBlockNetworkingImpl> {
  public final Provider<ProhibitedCountryApi> prohibitedCountryApiProvider;

  public ProhibitedCountriesBlockNetworkingImpl_Factory(
      Provider<ProhibitedCountryApi> prohibitedCountryApiProvider) {
    this.prohibitedCountryApiProvider = prohibitedCountryApiProvider;
  }

  @Override
  public ProhibitedCountriesBlockNetworkingImpl get() {
    // Each call builds a new instance. Whether the API object is shared across instances depends
    // on the provider.
    return new ProhibitedCountriesBlockNetworkingImpl(prohibitedCountryApiProvider.get());
  }
}
