package com.fenlazo.locator.data.stores.impl;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.ReactiveStore;

import javax.inject.Inject;

/**
 * The family's synced contacts, kept in the data store and watched through the reactive store.
 */
public class ContactsDataStoreImpl {

    public final IDataStore dataStore;
    public final ReactiveStore reactiveStore;

    @Inject
    public ContactsDataStoreImpl(IDataStore dataStore, ReactiveStore reactiveStore) {
        this.dataStore = dataStore;
        this.reactiveStore = reactiveStore;
    }
}
