package com.fenlazo.locator.data.stores;

import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Keeps the user's choice on collecting DNS activity in the given preferences.
 */
public class DnsCollectionOptionStoreImpl {

    public final SharedPreferences preferences;

    @Inject
    public DnsCollectionOptionStoreImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
