package com.dallenia.safepath.family.core.managers;

import android.content.SharedPreferences;

/**
 * Holds a SharedPreferences instance for injection.
 */
public final class PreferencesHolder {
    public final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }
}
