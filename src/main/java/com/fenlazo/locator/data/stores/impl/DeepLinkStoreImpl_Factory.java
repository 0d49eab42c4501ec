/*
 * Dagger factory that asks its provider for an IDataStore on each get call and builds a new
 * DeepLinkStoreImpl around it.
 */
package com.fenlazo.locator.data.stores.impl;

import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeepLinkStoreImpl_Factory implements Factory<DeepLinkStoreImpl> {

  public final Provider<IDataStore> dataStoreProvider;


  public DeepLinkStoreImpl_Factory(Provider<IDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DeepLinkStoreImpl get() {
    return new DeepLinkStoreImpl(dataStoreProvider.get());
  }
}
