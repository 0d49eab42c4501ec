/*
 * Adds a member to a group through the groups API, converts the returned gateway user into a User
 * with the converter factory, and saves it to the data store before handing it on. The token from
 * getAccessTokenOrError comes first, so no request is made without one.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.ManagedUsersNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.commons.entities.network.CorrelationId;
import com.fenlazo.ring.commons.entities.network.UserAgent;
import com.fenlazo.ring.gateway.api.GroupsApi;
import com.fenlazo.ring.gateway.model.AddUserRequest;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * The family's managed users over the groups API, converted by the converter factory and kept in the
 * data store.
 */
public class ManagedUsersNetworkingImpl implements ManagedUsersNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final GroupsApi groupsApi;
    public final ConverterFactory converterFactory;
    public final IDataStore dataStore;

    @Inject
    public ManagedUsersNetworkingImpl(AccessTokenValidator accessTokenValidator, GroupsApi groupsApi, ConverterFactory converterFactory, IDataStore dataStore) {
        this.accessTokenValidator = accessTokenValidator;
        this.groupsApi = groupsApi;
        this.converterFactory = converterFactory;
        this.dataStore = dataStore;
    }

    @Override
    public Single<User> addManagedUser(String groupId, String name, Boolean adult) {
        // The addUser Observable emits results, and the user in each is converted and cast to
        // User. dataStore.save is then flat-mapped, and the selector returns the converted user
        // rather than what save emits. If save emits nothing, no user comes through and
        // singleOrError fails; it also fails on more than one.
        return accessTokenValidator.getAccessTokenOrError()
                .flatMapObservable(token -> groupsApi.addUser(token, groupId, new AddUserRequest().name(name).adult(adult),
                        CorrelationId.get(), UserAgent.get()))
                .map(result -> converterFactory.toEntity(result.user))
                .cast(User.class)
                .flatMap(dataStore::save, (user, saved) -> user)
                .singleOrError();
    }
}
