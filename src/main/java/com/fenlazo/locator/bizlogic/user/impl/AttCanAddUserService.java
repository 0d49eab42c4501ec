/*
 * Answers whether the current user is an admin of a given group, using the current user from the
 * group and user service.
 */
package com.fenlazo.locator.bizlogic.user.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.CanAddUserService;
import com.fenlazo.locator.bizlogic.user.UserService;
import com.fenlazo.locator.data.manager.ManagedUsersDataManager;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.util.GroupUtil;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Whether the signed-in user may add members to the family's group.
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

    /**
     * Only an admin of the group adds members to it.
     */
    @Override
    public Single<Boolean> canAddUser(Group group) {
        // The admin check runs against the group passed in, not the current group, using the
        // current user's id. With no current user the Maybe is empty and toSingle(false) answers
        // false. An error from the user lookup reaches the caller.
        return currentGroupAndUserService.getCurrentUser()
                .map(user -> GroupUtil.isAdmin(group, user.getId()))
                .toSingle(false);
    }
}
