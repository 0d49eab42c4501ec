/*
 * Dagger factory that resolves an IDataStore on every get call and wraps it in a new
 * GroupsStoreImpl.
 */
package com.fenlazo.locator.data.stores.impl;

import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupsStoreImpl_Factory implements Factory<GroupsStoreImpl> {

  public final Provider<IDataStore> dataStoreProvider;


  public GroupsStoreImpl_Factory(Provider<IDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GroupsStoreImpl get() {
    return new GroupsStoreImpl(dataStoreProvider.get());
  }
}
