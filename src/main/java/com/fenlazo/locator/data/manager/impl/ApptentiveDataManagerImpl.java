package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.ApptentiveDataManager;
import com.fenlazo.locator.data.network.apptentive.ApptentiveNetworking;
import com.fenlazo.locator.data.store.IDataStore;

import javax.inject.Inject;

/**
 * The in-app feedback's data of the signed-in user, from its server calls and the data store.
 */
public class ApptentiveDataManagerImpl implements ApptentiveDataManager {

    public final ApptentiveNetworking networking;
    public final IDataStore dataStore;

    @Inject
    public ApptentiveDataManagerImpl(ApptentiveNetworking networking, IDataStore dataStore) {
        this.networking = networking;
        this.dataStore = dataStore;
    }
}
