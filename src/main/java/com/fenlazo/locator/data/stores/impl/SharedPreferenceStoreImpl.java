/*
 * Stores boolean flags in the SharedPreferenceStore preference file. getPrefs asks
 * SharedPreferencesFactory for that file on every read and write.
 */
package com.fenlazo.locator.data.stores.impl;

import android.content.SharedPreferences;

import com.fenlazo.locator.data.stores.SharedPreferenceStore;
import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory;

import javax.inject.Inject;

/**
 * Implementation of SharedPreferenceStore for SharedPreferences.
 */
public class SharedPreferenceStoreImpl implements SharedPreferenceStore {

    @Inject
    public SharedPreferenceStoreImpl() {

    }

    private SharedPreferences getPrefs() {
        return SharedPreferencesFactory.getInstance()
                .getPreferences(SharedPreferencesFactory.PreferenceFile.SharedPreferenceStore);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getBoolean right after sees the new value.
        getPrefs().edit().putBoolean(key, value).apply();
    }
}
