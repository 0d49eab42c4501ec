/*
 * Supplies EmailsNetworkingImpl instances from an emails API, a tokens store and a converter
 * factory, each held as a provider. Each get call resolves all three and constructs a new
 * instance.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.stores.TokensStore;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.EmailsApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmailsNetworkingImpl_Factory implements Factory<EmailsNetworkingImpl> {
  public final Provider<EmailsApi> emailsApiProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  public final Provider<ConverterFactory> converterFactoryProvider;

  public EmailsNetworkingImpl_Factory(Provider<EmailsApi> emailsApiProvider,
      Provider<TokensStore> tokensStoreProvider, Provider<ConverterFactory> converterFactoryProvider) {
    this.emailsApiProvider = emailsApiProvider;
    this.tokensStoreProvider = tokensStoreProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public EmailsNetworkingImpl get() {
    // A tokens store is passed here rather than an access token validator; the order is emails
    // API, tokens store, converter factory.
    return new EmailsNetworkingImpl(emailsApiProvider.get(), tokensStoreProvider.get(), converterFactoryProvider.get());
  }
}
