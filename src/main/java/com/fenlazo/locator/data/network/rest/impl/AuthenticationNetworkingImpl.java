/*
 * Checks a login and password against the auth API using the stored access token, and reports the
 * result as a single Boolean. If no token is stored, no request is made and the answer is false.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.AuthenticationNetworking;
import com.fenlazo.ring.common.locator.data.stores.TokensStore;
import com.fenlazo.ring.commons.entities.network.CorrelationId;
import com.fenlazo.ring.commons.entities.network.UserAgent;
import com.fenlazo.ring.gateway.api.ActivationApi;
import com.fenlazo.ring.gateway.api.AuthApi;
import com.fenlazo.ring.gateway.model.AuthStatusResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Rest implementation of {@link AuthenticationNetworking}
 */
@Singleton
public class AuthenticationNetworkingImpl implements AuthenticationNetworking {

    public final AuthApi authApi;

    public final TokensStore tokensStore;

    @Inject
    public AuthenticationNetworkingImpl(ActivationApi activationApi, AuthApi authApi, TokensStore tokensStore) {
        this.authApi = authApi;
        this.tokensStore = tokensStore;
    }

    @Override
    public Single<Boolean> authenticate(String login, String password) {
        return tokensStore.getAccessToken()
                .flatMapObservable(accessToken -> {
                    if (accessToken.isPresent()) {
                        // The token is cast from the optional's value and sent with the
                        // correlation id and user agent; the response's authenticated flag becomes
                        // the emitted value, and firstOrError keeps only the first one.
                        return authApi.checkAuthStatus((String) accessToken.get(), login, CorrelationId.get(), UserAgent.get(), password)
                                .map(AuthStatusResponse::getAuthenticated);
                    } else {
                        // A missing token is reported as false, not as an error.
                        return Observable.just(false);
                    }
                })
                .firstOrError();

    }
}
