/*
 * Dagger factory for ContactsDataStoreImpl. It stores providers rather than values, so each get
 * call asks both of them for a current data store and reactive store. It then builds a new
 * instance from them, passing the data store first.
 */
package com.fenlazo.locator.data.stores.impl;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.ReactiveStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsDataStoreImpl_Factory implements Factory<ContactsDataStoreImpl> {

  public final Provider<IDataStore> dataStoreProvider;

  public final Provider<ReactiveStore> reactiveStoreProvider;


  public ContactsDataStoreImpl_Factory(Provider<IDataStore> dataStoreProvider,
      Provider<ReactiveStore> reactiveStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.reactiveStoreProvider = reactiveStoreProvider;
  }

  @Override
  public ContactsDataStoreImpl get() {
    return new ContactsDataStoreImpl(dataStoreProvider.get(), reactiveStoreProvider.get());
  }
}
