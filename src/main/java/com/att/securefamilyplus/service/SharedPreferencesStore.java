/*
 * Wraps an Android SharedPreferences instance so that it can be passed around as a
 * PreferenceStore, and adds no behaviour of its own.
 */
package com.att.securefamilyplus.service;

import android.content.SharedPreferences;

public final class SharedPreferencesStore implements PreferenceStore {
    public final SharedPreferences sharedPreferences;

    public SharedPreferencesStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
