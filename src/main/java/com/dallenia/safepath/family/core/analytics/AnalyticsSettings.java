/*
 * Reads two analytics switches from shared preferences. When its key is unset, event logging falls
 * back to a boolean resource, and crash reporting falls back to false.
 */
package com.dallenia.safepath.family.core.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallenia.safepath.family.core.BooleanResources;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class AnalyticsSettings {
    public final SharedPreferences preferences;
    public final Context context;

    public AnalyticsSettings(Context context, SharedPreferences sharedPreferences) {
        // Only the preferences are checked here; the context is used later, by
        // isEventLoggingEnabled, to read the resource default.
        NullChecks.checkNotNull(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
        this.context = context;
    }

    /**
     * A stored value under the key always wins; the resource default is still looked up on every
     * call, because Java evaluates the argument before getBoolean runs.
     */
    public boolean isEventLoggingEnabled() {
        return preferences.getBoolean("safepath-analytics-events-logging",
                context.getResources().getBoolean(BooleanResources.analytics_logging_default_enabled));
    }

    /** Whether crash reports were switched on in the debug options; off until switched on there. */
    public boolean getCrashlyticsEnabled() {
        return preferences.getBoolean("PREFS_CRASHLYTICS", false);
    }
}
