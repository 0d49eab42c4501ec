/*
 * Declares access to the signed-in user: the stored user, its id as a Maybe, and a setter for that
 * id.
 */
package com.fenlazo.locator.data.stores;

import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Maybe;

/** The signed-in user, as stored. */
public interface CurrentUserStore {

    Maybe<User> getCurrentUser();

    Maybe<String> getCurrentUserId();

    void setCurrentUserId(String userId);
}
