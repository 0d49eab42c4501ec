/*
 * Contract for updating fields of a User: each update returns a Completable that signals only
 * success or failure and carries no value.
 */
package com.fenlazo.ring.common.locator.bizlogic.user;

import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Completable;

public interface EditUserService {

    Completable updateUserInt(User user, int mask);

    Completable updateUserString(User user, String locale);

    Completable updateUserStrings(User user, String first, String last);

    Completable updateUserPhone(User user, String phone);
}
