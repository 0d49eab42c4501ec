package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.GroupsNetworking;
import com.fenlazo.locator.data.stores.GroupsStore;

import javax.inject.Inject;

/**
 * The family's groups: changed on the server and kept in the groups store.
 */
public class GroupsDataManagerImpl {

    public final GroupsNetworking networking;
    public final GroupsStore store;

    @Inject
    public GroupsDataManagerImpl(GroupsNetworking networking, GroupsStore store) {
        this.networking = networking;
        this.store = store;
    }
}
