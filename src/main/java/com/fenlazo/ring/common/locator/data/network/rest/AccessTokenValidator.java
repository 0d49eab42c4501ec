package com.fenlazo.ring.common.locator.data.network.rest;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Hands the REST calls the access token, getting a new one with the refresh token when none is
 * stored.
 */
public interface AccessTokenValidator {

    /** The valid access token, or an error when there is none and it can't be renewed. */
    Single<String> getAccessTokenOrError();

    /** The valid access token, or empty when there is none. */
    Maybe<String> get();
}
