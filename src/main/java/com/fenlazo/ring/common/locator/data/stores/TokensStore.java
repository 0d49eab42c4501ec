package com.fenlazo.ring.common.locator.data.stores;

import com.fenlazo.ring.common.locator.rx2.Optional;

import io.reactivex.Single;

/** Keeps the signed-in user's access and refresh tokens. */
public interface TokensStore {

    void saveNewTokens(String newAccessToken, String newRefreshToken);

    /** The stored access token, or empty when there is none. */
    Single<Optional<String>> getAccessToken();

    /** The stored refresh token, or empty when there is none. */
    Single<Optional<String>> getRefreshToken();

    /** Forgets both tokens; true when they were removed. */
    Single<Boolean> clearTokens();
}
