package com.fenlazo.locator.data.manager;

import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Maybe;

/** The signed-in user, as the overview names it. */
public interface CurrentUserDataManager {

    Maybe<User> getCurrentUser();
}
