/*
 * Accepts the terms of service for a given povId. An access token is fetched first, then an
 * acceptance request naming the platform is sent with correlation id and user agent, and only
 * completion or error reaches the caller.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.TosNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.network.CorrelationId;
import com.fenlazo.ring.commons.entities.network.UserAgent;
import com.fenlazo.ring.gateway.api.TosApi;
import com.fenlazo.ring.gateway.model.AcceptTosAgreementRequest;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * The implementation of the {@link TosNetworking}
 */
public class TosNetworkingImpl implements TosNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public TosApi tosApi;

    @Inject
    public TosNetworkingImpl(AccessTokenValidator accessTokenValidator, TosApi tosApi) {
        this.accessTokenValidator = accessTokenValidator;
        this.tosApi = tosApi;
    }

    /**
     * Builds a fresh request for each call, with the platform fixed to ANDROID as its only field
     * set here.
     */
    private AcceptTosAgreementRequest getRequest() {
        AcceptTosAgreementRequest request = new AcceptTosAgreementRequest();
        request.setPlatform("ANDROID");
        return request;
    }

    @Override
    public Completable acceptTos(String povId) {
        // A token failure ends the Completable before acceptTos runs. ignoreElement drops the
        // API's response value, keeping only success or error.
        return accessTokenValidator.getAccessTokenOrError()
            .flatMap(accessToken -> tosApi.acceptTos(accessToken, povId, getRequest(),
                CorrelationId.get(), UserAgent.get()))
                .ignoreElement();
    }
}
