package com.fenlazo.locator.data.stores;

import android.content.SharedPreferences;

import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory;

import java.util.concurrent.TimeUnit;

/**
 * When the place suggestions were last read from the server (in the place suggestion preferences
 * file), and whether they are due to be read again: once a day.
 */
public class PlaceSuggestionStore {

    private static final String LAST_SYNC_TIME_KEY = "last_sync_time";

    private static final long SYNC_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(1);

    private SharedPreferences getPrefs() {
        return SharedPreferencesFactory.getInstance()
                .getPreferences(SharedPreferencesFactory.PreferenceFile.PlaceSuggestion);
    }

    public boolean isSyncNeeded() {
        long lastSync = getPrefs().getLong(LAST_SYNC_TIME_KEY, 0L);
        return System.currentTimeMillis() - lastSync >= SYNC_INTERVAL_MILLIS;
    }

    public void setLastSyncTime(long millis) {
        getPrefs().edit().putLong(LAST_SYNC_TIME_KEY, millis).apply();
    }
}
