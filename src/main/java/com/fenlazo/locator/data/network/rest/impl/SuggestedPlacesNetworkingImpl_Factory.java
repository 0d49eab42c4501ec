/*
 * Supplies SuggestedPlacesNetworkingImpl instances through Dagger's Factory interface. It stores
 * providers for the access-token validator, the place-suggestions API and the converter factory,
 * and get builds a new object from them on each call.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.PlaceSuggestionsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestedPlacesNetworkingImpl_Factory implements Factory<SuggestedPlacesNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<PlaceSuggestionsApi> placeSuggestionsApiProvider;

  public final Provider<ConverterFactory> converterFactoryProvider;

  public SuggestedPlacesNetworkingImpl_Factory(Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<PlaceSuggestionsApi> placeSuggestionsApiProvider,
      Provider<ConverterFactory> converterFactoryProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.placeSuggestionsApiProvider = placeSuggestionsApiProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public SuggestedPlacesNetworkingImpl get() {
    // The providers are resolved only here, in constructor order: validator, API, converter
    // factory. Creating the factory itself therefore triggers none of them.
    return new SuggestedPlacesNetworkingImpl(accessTokenValidatorProvider.get(), placeSuggestionsApiProvider.get(), converterFactoryProvider.get());
  }
}
