/*
 * Keeps a token validator and the mobile billing API for a billing client. The class declares no
 * requests, so both injected collaborators are only held in final fields.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.MobileBillingNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.MobileBillingApi;

import javax.inject.Inject;

/**
 * The account's mobile billing over the mobile billing API.
 */
public class MobileBillingNetworkingImpl implements MobileBillingNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final MobileBillingApi mobileBillingApi;

    /**
     * The injector provides both instances, and they are assigned once here.
     */
    @Inject
    public MobileBillingNetworkingImpl(AccessTokenValidator accessTokenValidator, MobileBillingApi mobileBillingApi) {
        this.accessTokenValidator = accessTokenValidator;
        this.mobileBillingApi = mobileBillingApi;
    }
}
