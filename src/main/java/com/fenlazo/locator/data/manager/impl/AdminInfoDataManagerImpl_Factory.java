/*
 * Dagger factory that creates a new AdminInfoDataManagerImpl on each get call and passes it the
 * data store resolved from its provider at that time.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminInfoDataManagerImpl_Factory implements Factory<AdminInfoDataManagerImpl> {
  public final Provider<IDataStore> dataStoreProvider;

  public AdminInfoDataManagerImpl_Factory(Provider<IDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AdminInfoDataManagerImpl get() {
    return new AdminInfoDataManagerImpl(dataStoreProvider.get());
  }
}
