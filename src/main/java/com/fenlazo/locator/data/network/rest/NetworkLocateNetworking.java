package com.fenlazo.locator.data.network.rest;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Completable;

/** Asks the server to locate a user's device through the mobile network. */
public interface NetworkLocateNetworking {

    Completable requestNetwork(Group group, User user);
}
