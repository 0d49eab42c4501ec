package com.fenlazo.locator.data.stores.impl;

import com.fenlazo.locator.data.store.IDataStore;

import javax.inject.Inject;

/**
 * The details of a sign-up in progress, kept in the data store.
 */
public class SignUpDataStoreImpl {

    public final IDataStore dataStore;

    @Inject
    public SignUpDataStoreImpl(IDataStore dataStore) {
        this.dataStore = dataStore;
    }
}
