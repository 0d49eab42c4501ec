package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.UserDataManager;
import com.fenlazo.locator.data.network.rest.UserNetworking;
import com.fenlazo.locator.data.store.IDataStore;

import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.gateway.model.UpdateUserRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Keeps the family's user records in the data store and sends the changes made to a user.
 */
public class UserDataManagerImpl implements UserDataManager {

    public final UserNetworking networking;
    public final IDataStore dataStore;

    @Inject
    public UserDataManagerImpl(UserNetworking networking, IDataStore dataStore) {
        this.networking = networking;
        this.dataStore = dataStore;
    }

    @Override
    public Completable addUser(User user) {
        return dataStore.save(user).ignoreElements();
    }

    /** The users of the given ids among those the server gives (each stored), in the server's order. */
    @Override
    public Single<List<User>> getUsersByIds(List<String> userIds) {
        return networking.getUsers()
                .flatMapObservable(Observable::fromIterable)
                .filter(user -> userIds.contains(user.getId()))
                .toList();
    }

    @Override
    public Completable updateUser(User user, String imageUri) {
        return update(user.setIconImageId(imageUri), new UpdateUserRequest().imageId(imageUri));
    }

    @Override
    public Completable setUserName(User user, String value) {
        return update(user.setName(value), new UpdateUserRequest().name(value));
    }

    /** Sets the user's phone number (mdn). */
    @Override
    public Completable removeUser(User user, String value) {
        return update(user.setMdn(value), new UpdateUserRequest().mdn(value));
    }

    /** Sets the user's year of birth. */
    @Override
    public Completable setUserLevel(User user, int value) {
        user.yearOfBirth = value;
        return update(user, new UpdateUserRequest().yearOfBirth(value));
    }

    /** Sets the user's name and phone number (mdn). */
    @Override
    public Completable setUserField(User user, String first, String second) {
        return update(user.setName(first).setMdn(second), new UpdateUserRequest().name(first).mdn(second));
    }

    /** Sends the change, then stores the changed user. */
    public final Completable update(User user, UpdateUserRequest request) {
        return networking.updateUser(user.getId(), request)
                .andThen(dataStore.save(user))
                .ignoreElements();
    }
}
