package com.dallenia.safepath.family.shared.analytics;

import android.os.Bundle;

/**
 * Parameters of one analytics event, kept in the Bundle that the trackers hand on.
 */
public class AnalyticsEvent2 {
    public final Bundle bundle = new Bundle();

    public final AnalyticsEvent2 put(String key, String value) {
        bundle.putString(key, value);
        return this;
    }
}
