/*
 * Supplies ShippingInfoNetworkingImpl instances through Dagger's Factory interface. The
 * constructor stores three providers: token validator, shipping API and converter factory. get
 * resolves them in that order and builds a new object on each call.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.ShippingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingInfoNetworkingImpl_Factory implements Factory<ShippingInfoNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<ShippingApi> shippingApiProvider;

  public final Provider<ConverterFactory> converterFactoryProvider;

  public ShippingInfoNetworkingImpl_Factory(Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<ShippingApi> shippingApiProvider,
      Provider<ConverterFactory> converterFactoryProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.shippingApiProvider = shippingApiProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ShippingInfoNetworkingImpl get() {
    // The argument order must match the ShippingInfoNetworkingImpl constructor: validator, then
    // API, then converter factory. Swapping two same-typed positions would not be caught.
    return new ShippingInfoNetworkingImpl(accessTokenValidatorProvider.get(), shippingApiProvider.get(), converterFactoryProvider.get());
  }
}
