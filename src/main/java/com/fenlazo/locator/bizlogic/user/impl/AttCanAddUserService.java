package com.fenlazo.locator.bizlogic.user.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.CanAddUserService;
import com.fenlazo.locator.bizlogic.user.UserService;
import com.fenlazo.locator.data.manager.ManagedUsersDataManager;

import javax.inject.Inject;

/**
 * Whether the carrier's plan lets the family add another managed user, from the current group's managed users.
 */
public class AttCanAddUserService implements CanAddUserService {

    public final UserService userService;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final ManagedUsersDataManager managedUsersDataManager;

    @Inject
    public AttCanAddUserService(UserService userService, CurrentGroupAndUserService currentGroupAndUserService, ManagedUsersDataManager managedUsersDataManager) {
        this.userService = userService;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.managedUsersDataManager = managedUsersDataManager;
    }
}
