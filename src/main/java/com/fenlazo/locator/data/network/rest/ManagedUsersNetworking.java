package com.fenlazo.locator.data.network.rest;

import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Single;

/**
 * The family's managed users (the children), on the server.
 */
public interface ManagedUsersNetworking {

    /** Makes a new member of the group with this name; the member made is stored. */
    Single<User> addManagedUser(String groupId, String name, Boolean adult);
}
