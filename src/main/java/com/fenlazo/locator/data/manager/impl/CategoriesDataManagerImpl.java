/*
 * Holds the server calls and the data store that the content filter's categories come through; the
 * injector hands both in, and the final fields keep them for the object's whole life.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.CategoriesDataManager;
import com.fenlazo.locator.data.network.rest.CategoriesNetworking;
import com.fenlazo.locator.data.store.IDataStore;

import javax.inject.Inject;

/**
 * The content filter's categories from the server, kept in the data store.
 */
public class CategoriesDataManagerImpl implements CategoriesDataManager {

    public final CategoriesNetworking networking;
    public final IDataStore dataStore;

    @Inject
    public CategoriesDataManagerImpl(CategoriesNetworking networking, IDataStore dataStore) {
        this.networking = networking;
        this.dataStore = dataStore;
    }
}
