package com.fenlazo.gavfour.android.analytics;

import android.preference.PreferenceActivity;

/**
 * The analytics wrapper of a tracked preference screen; it sends its events like {@link Analytics}.
 */
public class PreferenceAnalytics extends Analytics {

    public PreferenceAnalytics(PreferenceActivity activity) {
        super(activity);
    }
}
