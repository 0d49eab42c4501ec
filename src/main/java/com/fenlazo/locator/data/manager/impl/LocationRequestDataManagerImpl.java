package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.LocationRequestDataManager;
import com.fenlazo.locator.data.network.rest.LocationRequestNetworking;
import com.fenlazo.locator.data.stores.LocationStore;

import javax.inject.Inject;

/**
 * The requests to locate a member, sent to the server, with the stored locations.
 */
public class LocationRequestDataManagerImpl implements LocationRequestDataManager {

    public final LocationStore store;
    public final LocationRequestNetworking networking;

    @Inject
    public LocationRequestDataManagerImpl(LocationStore store, LocationRequestNetworking networking) {
        this.store = store;
        this.networking = networking;
    }
}
