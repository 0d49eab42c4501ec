/*
 * Supplies DnsSummaryNetworkingImpl instances from an access token validator, a DNS summary API
 * and a converter factory, each held as a provider since construction. Every get call resolves all
 * three providers and constructs a new instance.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.DnsSummaryApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DnsSummaryNetworkingImpl_Factory implements Factory<DnsSummaryNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<DnsSummaryApi> dnsSummaryApiProvider;

  public final Provider<ConverterFactory> converterFactoryProvider;

  public DnsSummaryNetworkingImpl_Factory(Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<DnsSummaryApi> dnsSummaryApiProvider, Provider<ConverterFactory> converterFactoryProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.dnsSummaryApiProvider = dnsSummaryApiProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public DnsSummaryNetworkingImpl get() {
    // Argument order matches the constructor: validator, DNS summary API, converter factory.
    return new DnsSummaryNetworkingImpl(accessTokenValidatorProvider.get(), dnsSummaryApiProvider.get(), converterFactoryProvider.get());
  }
}
