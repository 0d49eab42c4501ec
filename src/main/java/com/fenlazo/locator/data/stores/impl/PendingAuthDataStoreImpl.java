package com.fenlazo.locator.data.stores.impl;

import com.fenlazo.locator.data.store.IDataStore;

import com.fenlazo.ring.common.locator.data.stores.PendingAuthDataStore;
import javax.inject.Inject;

/**
 * The sign-in that waits for its confirmation, kept in the data store.
 */
public class PendingAuthDataStoreImpl implements PendingAuthDataStore {

    public final IDataStore dataStore;

    @Inject
    public PendingAuthDataStoreImpl(IDataStore dataStore) {
        this.dataStore = dataStore;
    }
}
