/*
 * Dagger factory that asks its provider for an IDataStore on each get call and builds a new
 * CurrentUserStoreImpl around it.
 */
package com.fenlazo.locator.data.stores.impl;

import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrentUserStoreImpl_Factory implements Factory<CurrentUserStoreImpl> {

  public final Provider<IDataStore> dataStoreProvider;


  public CurrentUserStoreImpl_Factory(Provider<IDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CurrentUserStoreImpl get() {
    return new CurrentUserStoreImpl(dataStoreProvider.get());
  }
}
