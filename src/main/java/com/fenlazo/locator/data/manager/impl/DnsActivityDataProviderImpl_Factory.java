/*
 * Dagger factory that builds a new DnsActivityDataProviderImpl on each get call. It reads a
 * converter factory, the DNS activity networking client and the data store from their providers
 * only when get runs, so each call asks them again.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.DnsActivityNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DnsActivityDataProviderImpl_Factory implements Factory<DnsActivityDataProviderImpl> {
  public final Provider<ConverterFactory> converterFactoryProvider;
  public final Provider<DnsActivityNetworking> networkingProvider;
  public final Provider<IDataStore> dataStoreProvider;

  public DnsActivityDataProviderImpl_Factory(Provider<ConverterFactory> converterFactoryProvider,
                                             Provider<DnsActivityNetworking> networkingProvider,
                                             Provider<IDataStore> dataStoreProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.networkingProvider = networkingProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DnsActivityDataProviderImpl get() {
    // The arguments follow the constructor's order: converter factory, networking, then data
    // store. Reordering the providers would pass the wrong objects.
    return new DnsActivityDataProviderImpl(converterFactoryProvider.get(), networkingProvider.get(), dataStoreProvider.get());
  }
}
