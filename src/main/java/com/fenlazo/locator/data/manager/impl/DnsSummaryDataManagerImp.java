package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.DnsSummaryDataManager;
import com.fenlazo.locator.data.network.rest.DnsSummaryNetworking;
import com.fenlazo.locator.data.store.IDataStore;

import javax.inject.Inject;

/**
 * The web (DNS) activity summary from the server, kept in the data store.
 */
public class DnsSummaryDataManagerImp implements DnsSummaryDataManager {

    public final IDataStore dataStore;
    public final DnsSummaryNetworking networking;

    @Inject
    public DnsSummaryDataManagerImp(IDataStore dataStore, DnsSummaryNetworking networking) {
        this.dataStore = dataStore;
        this.networking = networking;
    }
}
