/*
 * Supplies TimeLimitsNetworkingImpl instances through Dagger's Factory interface. It keeps four
 * providers: token validator, controls API, general converter factory and a dedicated time-limit
 * converter. get resolves all four and passes them, in that order, to a new instance each time.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.cni.converters.TimeLimitConverter;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.ControlsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeLimitsNetworkingImpl_Factory implements Factory<TimeLimitsNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<ControlsApi> controlsApiProvider;

  public final Provider<ConverterFactory> converterFactoryProvider;

  /**
   * Kept apart from the ConverterFactory provider, because the constructor takes the time-limit
   * converter as its own fourth argument.
   */
  public final Provider<TimeLimitConverter> timeLimitConverterProvider;

  public TimeLimitsNetworkingImpl_Factory(
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<ControlsApi> controlsApiProvider,
      Provider<ConverterFactory> converterFactoryProvider,
      Provider<TimeLimitConverter> timeLimitConverterProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.controlsApiProvider = controlsApiProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.timeLimitConverterProvider = timeLimitConverterProvider;
  }

  @Override
  public TimeLimitsNetworkingImpl get() {
    // Argument order must match the TimeLimitsNetworkingImpl constructor exactly.
    return new TimeLimitsNetworkingImpl(accessTokenValidatorProvider.get(), controlsApiProvider.get(), converterFactoryProvider.get(), timeLimitConverterProvider.get());
  }
}
