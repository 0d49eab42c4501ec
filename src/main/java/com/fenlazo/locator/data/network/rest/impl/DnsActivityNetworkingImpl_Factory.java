/*
 * Supplies DnsActivityNetworkingImpl instances by resolving an access token validator, a converter
 * factory and a DNS activity API from providers stored at construction. Each get call builds a new
 * instance, and no result is cached in this factory.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.DnsActivityApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DnsActivityNetworkingImpl_Factory implements Factory<DnsActivityNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<ConverterFactory> converterFactoryProvider;

  public final Provider<DnsActivityApi> dnsActivityApiProvider;

  public DnsActivityNetworkingImpl_Factory(Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<ConverterFactory> converterFactoryProvider,
      Provider<DnsActivityApi> dnsActivityApiProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.dnsActivityApiProvider = dnsActivityApiProvider;
  }

  @Override
  public DnsActivityNetworkingImpl get() {
    // The converter factory comes second and the DNS activity API last, matching this
    // constructor's parameter order rather than the API-then-converter order used by some sibling
    // factories.
    return new DnsActivityNetworkingImpl(accessTokenValidatorProvider.get(), converterFactoryProvider.get(), dnsActivityApiProvider.get());
  }
}
