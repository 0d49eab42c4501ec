/*
 * Holds the two things that subscription data comes through, the server calls and the data store;
 * the injector hands both in through the constructor, and the final fields keep them for the
 * object's whole life.
 */
package com.fenlazo.locator.data.manager;

import com.fenlazo.locator.data.network.rest.SubscriptionNetworking;
import com.fenlazo.locator.data.store.IDataStore;

import javax.inject.Inject;

/**
 * The account's subscription from the server, kept in the data store.
 */
public class SubscriptionDataManagerImpl implements SubscriptionDataManager {

    public final SubscriptionNetworking networking;
    public final IDataStore dataStore;

    @Inject
    public SubscriptionDataManagerImpl(SubscriptionNetworking networking, IDataStore dataStore) {
        this.networking = networking;
        this.dataStore = dataStore;
    }
}
