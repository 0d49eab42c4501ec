/*
 * Supplies ControlsNetworkingImpl instances from three providers kept since construction: an
 * access token validator, a controls API and a converter factory. Each get call resolves all three
 * and constructs a new instance, with no caching in this factory.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.ControlsApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ControlsNetworkingImpl_Factory implements Factory<ControlsNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<ControlsApi> controlsApiProvider;

  public final Provider<ConverterFactory> converterFactoryProvider;

  public ControlsNetworkingImpl_Factory(Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<ControlsApi> controlsApiProvider, Provider<ConverterFactory> converterFactoryProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.controlsApiProvider = controlsApiProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ControlsNetworkingImpl get() {
    // Arguments follow the constructor order: validator, controls API, converter factory.
    return new ControlsNetworkingImpl(accessTokenValidatorProvider.get(), controlsApiProvider.get(), converterFactoryProvider.get());
  }
}
