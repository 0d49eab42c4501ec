package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.common.locator.data.stores.TokensStore;
import com.fenlazo.ring.common.locator.rx2.Optional;
import com.fenlazo.ring.commons.entities.network.CorrelationId;
import com.fenlazo.ring.commons.entities.network.UserAgent;
import com.fenlazo.ring.gateway.api.TokensApi;

import dagger.Lazy;

import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Hands out the stored access token. When the store has none, the stored refresh token is traded
 * for a new pair of tokens at the servers, which the store keeps; without a refresh token the
 * result is an error.
 */
public class AccessTokenValidatorImpl implements AccessTokenValidator {

    public final TokensStore tokensStore;

    public final Lazy<TokensApi> tokensApi;

    @Inject
    public AccessTokenValidatorImpl(TokensStore tokensStore, Lazy<TokensApi> tokensApi) {
        this.tokensStore = tokensStore;
        this.tokensApi = tokensApi;
    }

    @Override
    public Single<String> getAccessTokenOrError() {
        return get().switchIfEmpty(refreshTokens());
    }

    @Override
    public Maybe<String> get() {
        return tokensStore.getAccessToken()
                .filter(Optional::isPresent)
                .map(Optional::get);
    }

    public final Single<String> refreshTokens() {
        return tokensStore.getRefreshToken().flatMap(refreshToken -> {
            if (!refreshToken.isPresent()) {
                return Single.error(new IllegalStateException("No access token and no refresh token"));
            }
            return tokensApi.get().refresh(refreshToken.get(), CorrelationId.get(), UserAgent.get())
                    .singleOrError()
                    .map(response -> {
                        tokensStore.saveNewTokens(response.getAccessToken(), response.getRefreshToken());
                        return response.getAccessToken();
                    });
        });
    }
}
