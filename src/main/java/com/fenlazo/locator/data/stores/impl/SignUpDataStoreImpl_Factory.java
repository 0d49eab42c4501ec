/*
 * Dagger factory that fetches an IDataStore on every get call and hands it to a new
 * SignUpDataStoreImpl.
 */
package com.fenlazo.locator.data.stores.impl;

import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpDataStoreImpl_Factory implements Factory<SignUpDataStoreImpl> {

  public final Provider<IDataStore> dataStoreProvider;


  public SignUpDataStoreImpl_Factory(Provider<IDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SignUpDataStoreImpl get() {
    return new SignUpDataStoreImpl(dataStoreProvider.get());
  }
}
