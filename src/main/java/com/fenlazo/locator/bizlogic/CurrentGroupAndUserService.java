/*
 * Reads the signed-in group and user, checks a user's role and access in that group, and refreshes
 * them. Results are Rx types, with Maybe used wherever a group, user or answer may be absent.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/** The group and the user that this device is signed in as. */
public interface CurrentGroupAndUserService {

    Single<Boolean> isAdmin(String userId);

    Single<Boolean> isMember(String userId);

    Maybe<Group> getCurrentGroup();

    Maybe<GroupAndUser> getCurrentGroupAndUser();

    Maybe<Group> getCurrentGroupFromCache();

    Maybe<User> getCurrentUser();

    Maybe<Boolean> hasGroupAccess(String userId);

    Completable refresh();

    Single<List<User>> getUsersInGroup(Group group);
}
