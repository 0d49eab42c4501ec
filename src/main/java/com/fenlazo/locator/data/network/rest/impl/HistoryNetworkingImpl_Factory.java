/*
 * Supplies HistoryNetworkingImpl instances from an access token validator, a history API and a
 * converter factory, each held as a provider since construction. Each get call resolves all three
 * and builds a new instance, with nothing cached here.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.HistoryApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HistoryNetworkingImpl_Factory implements Factory<HistoryNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<HistoryApi> historyApiProvider;

  public final Provider<ConverterFactory> converterFactoryProvider;

  public HistoryNetworkingImpl_Factory(Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<HistoryApi> historyApiProvider, Provider<ConverterFactory> converterFactoryProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.historyApiProvider = historyApiProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public HistoryNetworkingImpl get() {
    // The order is validator, history API, converter factory, as the constructor declares.
    return new HistoryNetworkingImpl(accessTokenValidatorProvider.get(), historyApiProvider.get(), converterFactoryProvider.get());
  }
}
