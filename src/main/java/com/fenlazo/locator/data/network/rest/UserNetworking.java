package com.fenlazo.locator.data.network.rest;

import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.gateway.model.UpdateUserRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * The family's users on the server.
 */
public interface UserNetworking {

    /** The users that the signed-in user may see, stored as they are read. */
    Single<List<User>> getUsers();

    /** Sends the changed fields of the user. */
    Completable updateUser(String userId, UpdateUserRequest request);
}
