package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.ReactiveStore;

import javax.inject.Inject;

/**
 * Hands the antivirus scan results the app's data store and its reactive store.
 */
public class ScanResultDataStoreProviderImpl {

    public final IDataStore dataStore;
    public final ReactiveStore reactiveStore;

    @Inject
    public ScanResultDataStoreProviderImpl(IDataStore dataStore, ReactiveStore reactiveStore) {
        this.dataStore = dataStore;
        this.reactiveStore = reactiveStore;
    }
}
