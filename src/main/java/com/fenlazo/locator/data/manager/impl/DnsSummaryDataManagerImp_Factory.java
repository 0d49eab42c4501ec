/*
 * Dagger Factory that builds a DnsSummaryDataManagerImp from an IDataStore provider and a
 * DnsSummaryNetworking provider, both held from construction on.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.DnsSummaryNetworking;
import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DnsSummaryDataManagerImp_Factory implements Factory<DnsSummaryDataManagerImp> {
  public final Provider<IDataStore> dataStoreProvider;

  public final Provider<DnsSummaryNetworking> networkingProvider;

  public DnsSummaryDataManagerImp_Factory(Provider<IDataStore> dataStoreProvider,
      Provider<DnsSummaryNetworking> networkingProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.networkingProvider = networkingProvider;
  }

  @Override
  public DnsSummaryDataManagerImp get() {
    // Each call asks both providers again and constructs a new manager; the argument order, store
    // then networking, must match the constructor.
    return new DnsSummaryDataManagerImp(dataStoreProvider.get(), networkingProvider.get());
  }
}
