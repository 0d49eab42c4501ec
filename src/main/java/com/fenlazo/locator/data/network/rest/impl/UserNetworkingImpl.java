/*
 * Fetches the users over the users API and saves each converted user in the data store, and sends
 * updates for one user. Both calls first take a token from the validator, then pass it to the API
 * with a correlation id and user agent.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.UserNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.UsersApi;

import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.network.CorrelationId;
import com.fenlazo.ring.commons.entities.network.UserAgent;
import com.fenlazo.ring.gateway.model.UpdateUserRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * The family's users over the users API, converted by the converter factory and kept in the data store.
 */
public class UserNetworkingImpl implements UserNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final IDataStore dataStore;
    public final UsersApi usersApi;
    public final ConverterFactory converterFactory;

    @Inject
    public UserNetworkingImpl(AccessTokenValidator accessTokenValidator, IDataStore dataStore, UsersApi usersApi, ConverterFactory converterFactory) {
        this.accessTokenValidator = accessTokenValidator;
        this.dataStore = dataStore;
        this.usersApi = usersApi;
        this.converterFactory = converterFactory;
    }

    @Override
    public Single<List<User>> getUsers() {
        // Each element of the response is converted, cast to User (a non-User result fails the
        // Single with ClassCastException), then saved. The combiner emits the user once per value
        // that save emits. Because flatMap lets saves finish in any order, the list order may
        // differ from the response order. Any error fails the whole Single, and an empty response
        // yields an empty list.
        return accessTokenValidator.getAccessTokenOrError()
                .flatMapObservable(token -> usersApi.getUsers(token, CorrelationId.get(), UserAgent.get()))
                .flatMap(Observable::fromIterable)
                .map(converterFactory::toEntity)
                .cast(User.class)
                .flatMap(dataStore::save, (user, saved) -> user)
                .toList();
    }

    @Override
    public Completable updateUser(String userId, UpdateUserRequest request) {
        // ignoreElements drops whatever the update call emits, so this completes when the call
        // completes and fails on token or API errors.
        return accessTokenValidator.getAccessTokenOrError()
                .flatMapObservable(token -> usersApi.updateUser(token, userId, request, CorrelationId.get(), UserAgent.get()))
                .ignoreElements();
    }
}
