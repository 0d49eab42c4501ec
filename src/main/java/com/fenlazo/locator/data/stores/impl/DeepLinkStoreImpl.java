package com.fenlazo.locator.data.stores.impl;

import com.fenlazo.locator.data.store.IDataStore;

import javax.inject.Inject;

/**
 * The deep link that the app was opened with, kept in the data store until it is followed.
 */
public class DeepLinkStoreImpl {

    public final IDataStore dataStore;

    @Inject
    public DeepLinkStoreImpl(IDataStore dataStore) {
        this.dataStore = dataStore;
    }
}
