/*
 * Base map provider that builds one DefaultStyleManager over the given preferences and answers
 * getDefaultStyle from it.
 */
package com.dallenia.maps.api;

import android.content.SharedPreferences;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public abstract class BaseMapProvider implements MapProvider2 {

    private final DefaultStyleManager defaultStyleManager;

    public BaseMapProvider(SharedPreferences sharedPreferences) {
        NullChecks.requireNonNullParameter(sharedPreferences, "sharedPreferences");
        this.defaultStyleManager = new DefaultStyleManager(sharedPreferences);
    }

    @Override
    public MapStyle getDefaultStyle() {
        // Reads the stored style on every call, so a style saved through setDefaultStyle is seen
        // at once; an unknown stored name falls back to Streets inside the manager.
        return getDefaultStyleManager().loadDefaultStyle();
    }

    public final DefaultStyleManager getDefaultStyleManager() {
        return this.defaultStyleManager;
    }
}
