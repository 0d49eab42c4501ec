/*
 * Wraps a single SharedPreferences instance passed in at construction, after it goes through
 * NullChecks.checkNotNullParameter.
 */
package com.dallenia.safepath.family.core.managers;

import android.content.SharedPreferences;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class PreferencesHolder {
    public final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences sharedPreferences) {
        NullChecks.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }
}
