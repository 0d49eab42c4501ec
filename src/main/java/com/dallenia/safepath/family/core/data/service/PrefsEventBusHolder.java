package com.dallenia.safepath.family.core.data.service;

import android.content.SharedPreferences;

import org.greenrobot.eventbus.EventBus;

/**
 * Bundles a preferences store with an event bus so both can be passed around as one dependency.
 */
public final class PrefsEventBusHolder {
    public final SharedPreferences preferences;
    public final EventBus eventBus;

    public PrefsEventBusHolder(final SharedPreferences preferences, final EventBus eventBus) {
        this.preferences = preferences;
        this.eventBus = eventBus;
    }

    /**
     * Keeps the compressed safe-day logs (the text that the local user-info server hands out) with
     * the time they were made.
     */
    public final void setSafeDayZip(long timestamp, String zip) {
        preferences.edit()
                .putString(PREFS_SAFE_DAY_ZIP, zip)
                .putLong(PREFS_SAFE_DAY_ZIP_TIMESTAMP, timestamp)
                .apply();
    }

    /** The kept safe-day logs, or an empty text when none are kept. */
    public final String getSafeDayZip() {
        String zip = preferences.getString(PREFS_SAFE_DAY_ZIP, null);
        return zip == null ? "" : zip;
    }

    static final String PREFS_SAFE_DAY_ZIP = "PREFS_SAFE_DAY_ZIP";
    static final String PREFS_SAFE_DAY_ZIP_TIMESTAMP = "PREFS_SAFE_DAY_ZIP_TIMESTAMP";
}
