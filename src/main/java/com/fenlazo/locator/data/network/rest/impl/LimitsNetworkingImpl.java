/*
 * Keeps the injected access token validator and has a private helper that returns the validator's
 * access token as a Single of String.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.LimitsNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.cni.converters.LimitConverter;
import com.fenlazo.ring.gateway.api.UsageControlsApi;

import io.reactivex.Single;

import javax.inject.Inject;

public class LimitsNetworkingImpl implements LimitsNetworking {

    public final AccessTokenValidator accessTokenValidator;

    @Inject
    public LimitsNetworkingImpl(AccessTokenValidator accessTokenValidator, UsageControlsApi api, LimitConverter limitConverter) {
        this.accessTokenValidator = accessTokenValidator;
    }

    /**
     * Returns the validator's Single unchanged; no token is cached in this class.
     */
    private Single<String> getToken() {
        return accessTokenValidator.getAccessTokenOrError();
    }
}
