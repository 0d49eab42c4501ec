package com.fenlazo.locator.bizlogic.user.impl;

import com.fenlazo.locator.bizlogic.user.UserService;
import com.fenlazo.locator.data.manager.UserDataManager;
import com.fenlazo.ring.common.locator.bizlogic.user.EditUserService;

import javax.inject.Inject;

/**
 * The family's users, changed through the user data manager and the user editing service.
 */
public class UserServiceImpl implements UserService {

    public final UserDataManager userDataManager;
    public final EditUserService editUserService;

    @Inject
    public UserServiceImpl(UserDataManager userDataManager, EditUserService editUserService) {
        this.userDataManager = userDataManager;
        this.editUserService = editUserService;
    }
}
