/*
 * Creates MultiDeviceNetworkingImpl instances for dependency injection from three Providers: the
 * token validator, the devices API and the converter factory. It resolves each of them every time
 * get() is called.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.DevicesApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MultiDeviceNetworkingImpl_Factory
    implements Factory<MultiDeviceNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<DevicesApi> devicesApiProvider;

  public final Provider<ConverterFactory> converterFactoryProvider;

  public MultiDeviceNetworkingImpl_Factory(
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<DevicesApi> devicesApiProvider,
      Provider<ConverterFactory> converterFactoryProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.devicesApiProvider = devicesApiProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public MultiDeviceNetworkingImpl get() {
    // Builds a new instance per call, passing the provider values in the constructor's order:
    // validator, DevicesApi, ConverterFactory.
    return new MultiDeviceNetworkingImpl(
        accessTokenValidatorProvider.get(), devicesApiProvider.get(), converterFactoryProvider.get());
  }
}
