package com.fenlazo.locator.bizlogic.user.impl;

import com.fenlazo.locator.bizlogic.user.CanAddUserService;
import com.fenlazo.ring.commons.entities.Group;

import io.reactivex.Single;

/** Whether another family member may be added: always. */
public class CanAlwaysAddUserService implements CanAddUserService {

    @Override
    public Single<Boolean> canAddUser(Group group) {
        return Single.just(true);
    }
}
