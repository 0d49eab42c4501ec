/*
 * Stores the injected networking client when constructed and adds no method of its own beyond that
 * constructor.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.MobileBillingDataManager;
import com.fenlazo.locator.data.network.rest.MobileBillingNetworking;

import javax.inject.Inject;

/**
 * The account's mobile billing, on the server.
 */
public class MobileBillingDataManagerImpl implements MobileBillingDataManager {

    /**
     * Assigned once in the constructor and readable by any caller.
     */
    public final MobileBillingNetworking networking;

    @Inject
    public MobileBillingDataManagerImpl(MobileBillingNetworking networking) {
        this.networking = networking;
    }
}
