package com.fenlazo.locator.data.network.rest;

import com.fenlazo.ring.commons.entities.Me;
import com.fenlazo.ring.gateway.model.RegisterTokenRequest;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/** The signed-in user's own record on the server and the push token registered for it. */
public interface MeNetworking {

    Maybe<Me> getMe();

    Completable registerToken(RegisterTokenRequest registerTokenRequest);

    Completable deletePushToken(String pushToken);
}
