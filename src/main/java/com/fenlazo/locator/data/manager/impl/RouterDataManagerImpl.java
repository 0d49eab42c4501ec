/*
 * Holds three injected collaborators in public final fields and defines no method beyond the
 * constructor: the router networking client, the data store and the reactive store.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.RouterDataManager;
import com.fenlazo.locator.data.network.rest.RouterNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.ReactiveStore;

import javax.inject.Inject;

/**
 * The home router's settings from the server, kept in the data store.
 */
public class RouterDataManagerImpl implements RouterDataManager {

    public final RouterNetworking networking;
    public final IDataStore dataStore;
    /**
     * A second store kept beside the data store; both are assigned once and never replaced.
     */
    public final ReactiveStore reactiveStore;

    @Inject
    public RouterDataManagerImpl(RouterNetworking networking, IDataStore dataStore, ReactiveStore reactiveStore) {
        this.networking = networking;
        this.dataStore = dataStore;
        this.reactiveStore = reactiveStore;
    }
}
