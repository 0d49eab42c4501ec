/*
 * Supplies SingleDeviceNetworkingImpl instances through Dagger's Factory interface. The
 * constructor keeps providers for the token validator, devices API and converter factory. get
 * resolves all three and builds a new object on each call.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.DevicesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleDeviceNetworkingImpl_Factory implements Factory<SingleDeviceNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<DevicesApi> devicesApiProvider;

  public final Provider<ConverterFactory> converterFactoryProvider;

  public SingleDeviceNetworkingImpl_Factory(Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<DevicesApi> devicesApiProvider,
      Provider<ConverterFactory> converterFactoryProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.devicesApiProvider = devicesApiProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public SingleDeviceNetworkingImpl get() {
    // The providers are read in the order the SingleDeviceNetworkingImpl constructor expects:
    // validator, devices API, converter factory.
    return new SingleDeviceNetworkingImpl(accessTokenValidatorProvider.get(), devicesApiProvider.get(), converterFactoryProvider.get());
  }
}
