package com.fenlazo.locator.data.manager;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Completable;

/** Asks the server to locate a member through the carrier's network. */
public interface NetworkLocateDataManager {

    Completable requestNetworkLocate(Group group, User user);
}
