/*
 * Creates a managed user in the group that is current when the returned Single is subscribed to.
 * The current group is looked up first, and its id is passed with the name and adult flag to the
 * managed users data manager.
 */
package com.fenlazo.locator.bizlogic.user.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.data.manager.ManagedUsersDataManager;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Creates the family's managed users in the current group, through the managed users data manager.
 */
public class UserCreationServiceImpl implements UserCreationService {

    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final ManagedUsersDataManager managedUsersDataManager;

    @Inject
    public UserCreationServiceImpl(CurrentGroupAndUserService currentGroupAndUserService, ManagedUsersDataManager managedUsersDataManager) {
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.managedUsersDataManager = managedUsersDataManager;
    }

    @Override
    public Single<User> createUser(String name, Boolean isAdult) {
        // toSingle turns an absent current group into a NoSuchElementException, so creation fails
        // rather than running without a group id.
        return currentGroupAndUserService.getCurrentGroup()
                .toSingle()
                .flatMap(group -> managedUsersDataManager.createManagedUser(group.getId(), name, isAdult));
    }
}
