package com.fenlazo.locator.bizlogic.user;

import com.fenlazo.ring.commons.entities.Group;

import io.reactivex.Single;

/**
 * Tells whether the family may add another member.
 */
public interface CanAddUserService {

    Single<Boolean> canAddUser(Group group);
}
