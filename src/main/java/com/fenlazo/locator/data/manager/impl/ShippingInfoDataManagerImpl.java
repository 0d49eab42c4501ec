/*
 * Holds the injected shipping networking client and the data store in public final fields, and
 * defines no method beyond its constructor.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.ShippingInfoDataManager;
import com.fenlazo.locator.data.network.rest.ShippingInfoNetworking;
import com.fenlazo.locator.data.store.IDataStore;

import javax.inject.Inject;

/**
 * The devices' shipping information from the server, kept in the data store.
 */
public class ShippingInfoDataManagerImpl implements ShippingInfoDataManager {

    public final ShippingInfoNetworking networking;
    public final IDataStore dataStore;

    /**
     * The injector supplies both, and they are stored as given.
     */
    @Inject
    public ShippingInfoDataManagerImpl(ShippingInfoNetworking networking, IDataStore dataStore) {
        this.networking = networking;
        this.dataStore = dataStore;
    }
}
