package com.fenlazo.locator.bizlogic.location;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Completable;
import io.reactivex.Single;

/** Locates a member's device through the mobile network. */
public interface NetworkLocateService {

    Single<Boolean> isSharingWithUser(Group group, User user);

    Completable requestNetworkLocate(Group group, User user);
}
