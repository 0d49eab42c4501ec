package com.fenlazo.locator.data.stores;

import com.fenlazo.locator.data.store.IDataStore;

/**
 * Gives the data store that the app keeps its entities in.
 */
public interface IDataStoreFactory {
    IDataStore getStore();
}
