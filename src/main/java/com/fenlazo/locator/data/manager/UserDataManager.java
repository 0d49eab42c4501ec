package com.fenlazo.locator.data.manager;

import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Keeps the family's user records: stores them and sends the changes made to a user.
 */
public interface UserDataManager {

    Completable addUser(User user);

    Single<List<User>> getUsersByIds(List<String> userIds);

    /**
     * Sets the user's picture to the image uploaded at the given address.
     */
    Completable updateUser(User user, String imageUri);

    Completable setUserName(User user, String value);

    Completable removeUser(User user, String value);

    Completable setUserLevel(User user, int value);

    Completable setUserField(User user, String first, String second);
}
