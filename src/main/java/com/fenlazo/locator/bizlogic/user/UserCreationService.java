package com.fenlazo.locator.bizlogic.user;

import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Single;

/**
 * Adds members to the family.
 */
public interface UserCreationService {

    /**
     * Adds a member of this name to the current group.
     *
     * @param isAdult whether the member is an adult; null when the flow did not ask
     * @return the member made
     */
    Single<User> createUser(String name, Boolean isAdult);
}
