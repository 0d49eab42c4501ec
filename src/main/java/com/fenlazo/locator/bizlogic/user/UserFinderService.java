package com.fenlazo.locator.bizlogic.user;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/** Finds the users of the current group. */
public interface UserFinderService {

    /** The user with this id in the current group, or empty. */
    Maybe<User> findUserById(String userId);

    /** The user with this id in the given group, or empty. */
    Maybe<User> findUserInGroup(Group group, String userId);

    /** The users of the group that its admins manage. */
    Single<List<User>> findManagedUsersInGroup(Group group);
}
