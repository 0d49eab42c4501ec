/*
 * Wraps the user's own gateway endpoints as Rx streams. Each one first gets an access token from
 * AccessTokenValidator and only then calls the API with that token plus the current CorrelationId
 * and UserAgent. Fetching the profile converts the API model into a Me entity. Registering a push
 * token logs a failure but still passes it on. Deleting a push token swallows every error, so
 * callers always see completion.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.MeNetworking;
import com.fenlazo.locator.data.network.rest.temphack.TempHackMeApi;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Me;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.commons.entities.network.CorrelationId;
import com.fenlazo.ring.commons.entities.network.UserAgent;
import com.fenlazo.ring.gateway.api.MeApi;
import com.fenlazo.ring.gateway.model.RegisterTokenRequest;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MeNetworkingImpl implements MeNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final MeApi meApi;
    public final TempHackMeApi tempHackMeApi;
    public final ConverterFactory converterFactory;

    @Inject
    public MeNetworkingImpl(AccessTokenValidator accessTokenValidator, MeApi meApi, TempHackMeApi tempHackMeApi, ConverterFactory converterFactory) {
        this.accessTokenValidator = accessTokenValidator;
        this.meApi = meApi;
        this.tempHackMeApi = tempHackMeApi;
        this.converterFactory = converterFactory;
    }

    @Override
    public Maybe<Me> getMe() {
        // Emits at most one Me: firstElement takes the first API emission, so an empty response
        // completes with no value. A token error reaches the subscriber as an error and the API is
        // never called.
        return accessTokenValidator.getAccessTokenOrError()
                .flatMapObservable(accessToken -> {
                    // CorrelationId and UserAgent are read when the token arrives, not when getMe
                    // is called.
                    return meApi.getMe(accessToken, CorrelationId.get(), UserAgent.get());
                })
                .map(converterFactory::toEntity)
                .cast(Me.class).firstElement();
    }

    @Override
    public Completable registerToken(RegisterTokenRequest registerTokenRequest) {
        return accessTokenValidator.getAccessTokenOrError()
                .flatMapCompletable(accessToken -> {
                    return meApi.registerToken(accessToken, registerTokenRequest, CorrelationId.get(), UserAgent.get()).ignoreElements();
                })
                .doOnError((Consumer<Throwable>) e -> Log.e("Couldn't register token: %s", e));
    }

    @Override
    public Completable deletePushToken(final String pushToken) {
        return accessTokenValidator.getAccessTokenOrError().doOnSuccess(accessToken -> {
                    Log.info("delete push token");
                })
                .flatMapObservable(accessToken -> {
                    return tempHackMeApi.deletePushToken(accessToken, pushToken, CorrelationId.get());
                })
                .ignoreElements().onErrorComplete();
    }
}
