/*
 * Forwards each network-locate request for a group member straight to the networking client,
 * adding no caching, retries or state of its own.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.NetworkLocateDataManager;
import com.fenlazo.locator.data.network.rest.NetworkLocateNetworking;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * Asks the server to locate a member's device by the network.
 */
public class NetworkLocateDataManagerImpl implements NetworkLocateDataManager {

    public final NetworkLocateNetworking networking;

    @Inject
    public NetworkLocateDataManagerImpl(NetworkLocateNetworking networking) {
        this.networking = networking;
    }

    @Override
    public Completable requestNetworkLocate(Group group, User user) {
        // Returns the client's Completable unchanged, so its completion and its errors reach the
        // caller as they are.
        return networking.requestNetwork(group, user);
    }
}
