/*
 * Creates PickMeUpNetworkingImpl instances for dependency injection from three Providers: the
 * token validator, PickMeUpApi and the converter factory. It resolves all three on every get()
 * call and keeps no built instance.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.PickMeUpApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PickMeUpNetworkingImpl_Factory
    implements Factory<PickMeUpNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<PickMeUpApi> pickMeUpApiProvider;

  public final Provider<ConverterFactory> converterFactoryProvider;

  public PickMeUpNetworkingImpl_Factory(
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<PickMeUpApi> pickMeUpApiProvider,
      Provider<ConverterFactory> converterFactoryProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.pickMeUpApiProvider = pickMeUpApiProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public PickMeUpNetworkingImpl get() {
    // Each call builds a new object, with arguments in the constructor's order: validator,
    // PickMeUpApi, converter factory.
    return new PickMeUpNetworkingImpl(
        accessTokenValidatorProvider.get(), pickMeUpApiProvider.get(), converterFactoryProvider.get());
  }
}
