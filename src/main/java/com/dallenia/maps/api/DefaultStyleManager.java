package com.dallenia.maps.api;

import android.content.SharedPreferences;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Reads and stores the default map style in shared preferences
 */
public final class DefaultStyleManager {
    public final SharedPreferences preferences;

    public DefaultStyleManager(SharedPreferences sharedPreferences) {
        NullChecks.requireNonNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    /**
     * Unknown stored names fall back to Streets instead of throwing, so callers always get a
     * style.
     */
    public final MapStyle loadDefaultStyle() {
        try {
            // Streets is also the value used when the key is absent.
            String styleName = preferences.getString("PREFS_DEFAULT_STYLE", "Streets");
            NullChecks.requireNonNull(styleName);
            // valueOf is case-sensitive and throws IllegalArgumentException for any name that is
            // not an exact MapStyle constant.
            return MapStyle.valueOf(styleName);
        } catch (IllegalArgumentException iea) {
            // Could not recognize the stored String, fall back to the default value
            timber.log.Timber.Forest.e(iea);
            return MapStyle.Streets;
        }
    }

    /** The style that loadDefaultStyle gives from now on (the map stores the one it switched to). */
    public final void setDefaultStyle(MapStyle mapStyle) {
        NullChecks.requireNonNullParameter(mapStyle, "mapStyle");
        preferences.edit().putString("PREFS_DEFAULT_STYLE", mapStyle.name()).apply();
    }
}
