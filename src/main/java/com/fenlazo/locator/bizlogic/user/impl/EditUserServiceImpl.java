/*
 * Implements EditUserService by forwarding each update unchanged to a single UserDataManager call
 * and returning that call's Completable, so completion and errors come straight from the data
 * layer.
 */
package com.fenlazo.locator.bizlogic.user.impl;

import com.fenlazo.locator.data.manager.UserDataManager;
import com.fenlazo.ring.common.locator.bizlogic.user.EditUserService;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Completable;

import javax.inject.Inject;

public class EditUserServiceImpl implements EditUserService {

    public final UserDataManager userDataManager;

    @Inject
    public EditUserServiceImpl(UserDataManager userDataManager) {
        this.userDataManager = userDataManager;
    }

    /**
     * Delegates to setUserName, so the string is written as the user's name.
     */
    @Override
    public Completable updateUserString(User user, String value) {
        return userDataManager.setUserName(user, value);
    }

    @Override
    public Completable updateUserPhone(User user, String value) {
        return userDataManager.removeUser(user, value);
    }

    @Override
    public Completable updateUserInt(User user, int value) {
        return userDataManager.setUserLevel(user, value);
    }

    /**
     * s1 and s2 go to setUserField in the same order they arrive.
     */
    @Override
    public Completable updateUserStrings(User user, String s1, String s2) {
        return userDataManager.setUserField(user, s1, s2);
    }

}
