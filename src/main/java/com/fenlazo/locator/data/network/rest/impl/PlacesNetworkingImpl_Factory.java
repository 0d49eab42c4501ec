/*
 * Creates PlacesNetworkingImpl instances for dependency injection from Providers for the token
 * validator, PlacesApi and the converter factory. It resolves all three each time get() is called,
 * so every instance receives whatever its providers hand out at that moment.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.PlacesApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlacesNetworkingImpl_Factory implements Factory<PlacesNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<PlacesApi> placesApiProvider;

  public final Provider<ConverterFactory> converterFactoryProvider;

  public PlacesNetworkingImpl_Factory(
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<PlacesApi> placesApiProvider,
      Provider<ConverterFactory> converterFactoryProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.placesApiProvider = placesApiProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public PlacesNetworkingImpl get() {
    // A new instance is built per call, with arguments in constructor order: validator, PlacesApi,
    // ConverterFactory.
    return new PlacesNetworkingImpl(
        accessTokenValidatorProvider.get(), placesApiProvider.get(), converterFactoryProvider.get());
  }
}
