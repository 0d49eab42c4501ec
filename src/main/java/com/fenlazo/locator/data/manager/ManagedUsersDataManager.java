package com.fenlazo.locator.data.manager;

import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Single;

/**
 * The family's managed users (the children), created and read on the server and kept in the store.
 */
public interface ManagedUsersDataManager {

    /** Makes a new member of the group on the server and keeps it in the store. */
    Single<User> createManagedUser(String groupId, String name, Boolean adult);
}
