/*
 * Holds the server calls and the data store that the parental controls flow through; the injector
 * hands both in, and the final fields keep them for the object's whole life.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.ControlsDataManager;
import com.fenlazo.locator.data.network.rest.ControlsNetworking;
import com.fenlazo.locator.data.store.IDataStore;

import javax.inject.Inject;

/**
 * The parental controls from the server, kept in the data store.
 */
public class ControlsDataManagerImpl implements ControlsDataManager {

    public final ControlsNetworking networking;
    public final IDataStore dataStore;

    @Inject
    public ControlsDataManagerImpl(ControlsNetworking networking, IDataStore dataStore) {
        this.networking = networking;
        this.dataStore = dataStore;
    }
}
