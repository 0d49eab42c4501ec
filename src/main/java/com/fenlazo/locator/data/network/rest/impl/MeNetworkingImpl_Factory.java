/*
 * Supplies MeNetworkingImpl instances for dependency injection. It keeps one Provider per
 * constructor dependency and resolves all four again each time get() is called, so every call
 * yields a new MeNetworkingImpl object.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.temphack.TempHackMeApi;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.MeApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MeNetworkingImpl_Factory implements Factory<MeNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<MeApi> meApiProvider;

  public final Provider<TempHackMeApi> tempHackMeApiProvider;

  public final Provider<ConverterFactory> converterFactoryProvider;

  public MeNetworkingImpl_Factory(
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<MeApi> meApiProvider,
      Provider<TempHackMeApi> tempHackMeApiProvider,
      Provider<ConverterFactory> converterFactoryProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.meApiProvider = meApiProvider;
    this.tempHackMeApiProvider = tempHackMeApiProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public MeNetworkingImpl get() {
    // Arguments follow the MeNetworkingImpl constructor order: token validator, MeApi,
    // TempHackMeApi, converter factory. Each Provider.get() runs here, so the providers are
    // consulted once for every instance built.
    return new MeNetworkingImpl(
        accessTokenValidatorProvider.get(), meApiProvider.get(), tempHackMeApiProvider.get(), converterFactoryProvider.get());
  }
}
