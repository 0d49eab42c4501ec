/*
 * Builds one RealmDataStore in the constructor and returns that same instance from every getStore
 * call, so all callers of one factory share a single store.
 */
package com.fenlazo.locator.data.realm;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.IDataStoreFactory;
import com.fenlazo.locator.data.stores.RealmDataStore;

/**
 * Data store factory that always returns the same RealmDataStore.
 */
public class RealmDataStoreFactory implements IDataStoreFactory {

    public final IDataStore dataStore;

    public RealmDataStoreFactory() {
        this.dataStore = new RealmDataStore();
    }

    @Override
    public IDataStore getStore() {
        return dataStore;
    }
}
