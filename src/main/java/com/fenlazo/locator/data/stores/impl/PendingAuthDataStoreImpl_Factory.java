/*
 * Dagger factory that fetches an IDataStore from its provider on every get call and passes it to a
 * new PendingAuthDataStoreImpl.
 */
package com.fenlazo.locator.data.stores.impl;

import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PendingAuthDataStoreImpl_Factory implements Factory<PendingAuthDataStoreImpl> {

  public final Provider<IDataStore> dataStoreProvider;


  public PendingAuthDataStoreImpl_Factory(Provider<IDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PendingAuthDataStoreImpl get() {
    return new PendingAuthDataStoreImpl(dataStoreProvider.get());
  }
}
