/*
 * Implements the policies networking interface by keeping the access token validator and the
 * policies API client. Both are supplied through constructor injection and held in public final
 * fields.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.PoliciesNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.PoliciesApi;

import javax.inject.Inject;

/**
 * The content policies over the policies API.
 */
public class PoliciesNetworkingImpl implements PoliciesNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final PoliciesApi policiesApi;

    /**
     * Both arguments are stored as given, with no null check.
     */
    @Inject
    public PoliciesNetworkingImpl(AccessTokenValidator accessTokenValidator, PoliciesApi policiesApi) {
        this.accessTokenValidator = accessTokenValidator;
        this.policiesApi = policiesApi;
    }
}
