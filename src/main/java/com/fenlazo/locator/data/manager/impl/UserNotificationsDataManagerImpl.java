/*
 * Holds three injected collaborators in public final fields and defines no method beyond the
 * constructor: the notifications networking client, the data store and the reactive store.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.UserNotificationsDataManager;
import com.fenlazo.locator.data.network.rest.UserNotificationsNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.ReactiveStore;

import javax.inject.Inject;

/**
 * The users' notifications from the server, kept in the data store.
 */
public class UserNotificationsDataManagerImpl implements UserNotificationsDataManager {

    public final UserNotificationsNetworking networking;
    public final IDataStore dataStore;
    public final ReactiveStore reactiveStore;

    /**
     * Called by the injector; each argument is assigned unchecked, and the final fields never
     * change afterwards.
     */
    @Inject
    public UserNotificationsDataManagerImpl(UserNotificationsNetworking networking, IDataStore dataStore, ReactiveStore reactiveStore) {
        this.networking = networking;
        this.dataStore = dataStore;
        this.reactiveStore = reactiveStore;
    }
}
