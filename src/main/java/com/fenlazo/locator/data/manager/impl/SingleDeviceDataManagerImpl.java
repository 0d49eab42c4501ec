/*
 * Holds three injected collaborators in public final fields and defines no method beyond the
 * constructor: the device networking client, the data store and the reactive store.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.SingleDeviceDataManager;
import com.fenlazo.locator.data.network.rest.SingleDeviceNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.ReactiveStore;

import javax.inject.Inject;

/**
 * One device and its apps from the server, kept in the data store.
 */
public class SingleDeviceDataManagerImpl implements SingleDeviceDataManager {

    public final SingleDeviceNetworking networking;
    public final IDataStore dataStore;
    public final ReactiveStore reactiveStore;

    /**
     * Called by the injector; the fields are final, so these references cannot change after
     * construction.
     */
    @Inject
    public SingleDeviceDataManagerImpl(SingleDeviceNetworking networking, IDataStore dataStore, ReactiveStore reactiveStore) {
        this.networking = networking;
        this.dataStore = dataStore;
        this.reactiveStore = reactiveStore;
    }
}
