/*
 * Reports, from the given shared preferences, whether a PIN code is stored.
 */
package com.dallenia.safepath.family.core.managers;

import android.content.SharedPreferences;

public final class BackgroundTimeStore {
    public final SharedPreferences preferences;

    public BackgroundTimeStore(final SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    public final boolean hasPinCode() {
        final String pin = preferences.getString("PREFS_PIN_CODE", null);
        // A missing, empty or whitespace-only value counts as no PIN.
        return pin != null && !kotlin.text.StringsKt.isBlank(pin);
    }
}
