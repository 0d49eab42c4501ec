package com.fenlazo.ring.common.geo.map;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlazo.util.android.FenlaZoApplication;

/**
 * Whether the maps open as satellite maps, kept in the app's preferences (street maps when unset;
 * the map type dialog changes only the map shown).
 */
public final class MapViewTypePreference {
    private static final String PREFERENCES = "map_view_type";
    private static final String KEY_SATELLITE = "satellite";

    private MapViewTypePreference() {
    }

    public static boolean isMapSatellite() {
        return preferences().getBoolean(KEY_SATELLITE, false);
    }

    private static SharedPreferences preferences() {
        return FenlaZoApplication.getAppContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
