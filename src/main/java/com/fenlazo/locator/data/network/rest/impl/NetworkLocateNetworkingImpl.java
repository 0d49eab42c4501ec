/*
 * Sends a network locate request for one user within one group. It waits for an access token, then
 * calls LocateApi with the group id, user id, correlation id and user agent, and reports only
 * success or failure to the caller.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.NetworkLocateNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.network.CorrelationId;
import com.fenlazo.ring.commons.entities.network.UserAgent;
import com.fenlazo.ring.gateway.api.LocateApi;

import io.reactivex.Completable;

import javax.inject.Inject;

public class NetworkLocateNetworkingImpl implements NetworkLocateNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final LocateApi locateApi;

    @Inject
    public NetworkLocateNetworkingImpl(AccessTokenValidator accessTokenValidator, final LocateApi locateApi) {
        this.accessTokenValidator = accessTokenValidator;
        this.locateApi = locateApi;
    }

    @Override
    public Completable requestNetwork(Group group, User user) {
        // A token error skips the API call and becomes the Completable's error. ignoreElements
        // drops whatever the API emits, so completion only means the response stream finished
        // without error.
        return accessTokenValidator.getAccessTokenOrError()
                .flatMapObservable(accessToken -> {
                    return locateApi.networkRequest(accessToken, group.getId(),
                            user.getId(), CorrelationId.get(), UserAgent.get());
                })
                .ignoreElements();
    }
}
