package com.fenlazo.locator.data.manager.impl;

import android.content.SharedPreferences;

import com.fenlazo.locator.data.store.IDataStore;

import javax.inject.Inject;

/**
 * The location check-ins: the stored ones in the data store, the last one's details in the
 * preferences.
 */
public class LocationCheckInDataManagerImpl {

    public final IDataStore dataStore;
    public final SharedPreferences sharedPreferences;

    @Inject
    public LocationCheckInDataManagerImpl(IDataStore dataStore, SharedPreferences sharedPreferences) {
        this.dataStore = dataStore;
        this.sharedPreferences = sharedPreferences;
    }
}
