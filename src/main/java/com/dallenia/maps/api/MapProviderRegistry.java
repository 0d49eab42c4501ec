/*
 * Static registry state: the singleton, the list of active providers and a pending callback pair.
 */
package com.dallenia.maps.api;

import android.content.SharedPreferences;

import java.util.ArrayList;

public final class MapProviderRegistry {
    public static final MapProviderRegistry INSTANCE = new MapProviderRegistry();
    public static final ArrayList activeProviders = new ArrayList();
    public static kotlin.Pair pendingCallback;

    /**
     * Clears the stored provider choice only when exactly one provider is active and pref is not
     * null.
     */
    public static void clearMapProviderPref(SharedPreferences sharedPreferences, String pref) {
        if (activeProviders.size() == 1 && pref != null) {
            sharedPreferences.edit().remove("map_provider").apply();
        }
    }
}
