/*
 * Holds two dependencies for the user notification service: the data manager of user notifications
 * and the service that knows the current group and user. Both are final and set once by the
 * injected constructor.
 */
package com.fenlazo.locator.bizlogic.user.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.UserNotificationsService;
import com.fenlazo.locator.data.manager.UserNotificationsDataManager;

import javax.inject.Inject;

/**
 * The notifications of the current group's users, through their data manager.
 */
public class UserNotificationsServiceImpl implements UserNotificationsService {

    public final UserNotificationsDataManager userNotificationsDataManager;
    public final CurrentGroupAndUserService currentGroupAndUserService;

    @Inject
    public UserNotificationsServiceImpl(UserNotificationsDataManager userNotificationsDataManager, CurrentGroupAndUserService currentGroupAndUserService) {
        this.userNotificationsDataManager = userNotificationsDataManager;
        this.currentGroupAndUserService = currentGroupAndUserService;
    }
}
