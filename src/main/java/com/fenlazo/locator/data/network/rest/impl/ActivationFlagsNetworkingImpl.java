package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.ActivationFlagsNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.FeatureActivationApi;
import com.fenlazo.ring.gateway.api.MdmApi;

import javax.inject.Inject;

/**
 * The account's feature activation flags and its device management state, over the feature activation
 * and MDM APIs with the user's access token.
 */
public class ActivationFlagsNetworkingImpl implements ActivationFlagsNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final MdmApi mdmApi;
    public final FeatureActivationApi featureActivationApi;

    @Inject
    public ActivationFlagsNetworkingImpl(AccessTokenValidator accessTokenValidator, MdmApi mdmApi, FeatureActivationApi featureActivationApi) {
        this.accessTokenValidator = accessTokenValidator;
        this.mdmApi = mdmApi;
        this.featureActivationApi = featureActivationApi;
    }
}
