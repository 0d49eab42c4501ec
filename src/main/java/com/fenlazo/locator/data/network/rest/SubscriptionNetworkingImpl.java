/*
 * Holds the collaborators that a subscription client works with: the access token validator, the
 * subscription API and the data store. The class declares no methods of its own, so these are only
 * kept in public final fields.
 */
package com.fenlazo.locator.data.network.rest;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.SubscriptionApi;

import javax.inject.Inject;

/**
 * The account's subscription over the subscription API, kept in the data store.
 */
public class SubscriptionNetworkingImpl implements SubscriptionNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final SubscriptionApi subscriptionApi;
    public final IDataStore dataStore;

    /**
     * The injector supplies all three instances, and each is assigned exactly once here.
     */
    @Inject
    public SubscriptionNetworkingImpl(AccessTokenValidator accessTokenValidator, SubscriptionApi subscriptionApi, IDataStore dataStore) {
        this.accessTokenValidator = accessTokenValidator;
        this.subscriptionApi = subscriptionApi;
        this.dataStore = dataStore;
    }
}
