package com.dallenia.safepath.family.core.dialog;

import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;

/**
 * The analytics field must be set before trackEvent is called. The listener can be null, and
 * clicks still get logged when it is.
 */
public final class CategoryAnalyticsTracker {
    public AnalyticsTracker analytics;
    public CategoryActionListener listener;
    public final FragmentActivity activity;

    public CategoryAnalyticsTracker(FragmentActivity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final void trackEvent(String eventName, String appName) {
        AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2();
        // The app name is sent under "NameOfApp" with every event.
        analyticsEvent2.put("NameOfApp", appName);
        AnalyticsTracker analyticsTracker = this.analytics;
        // Reading analytics before it is assigned throws UninitializedPropertyAccessException, so
        // no event is logged.
        if (analyticsTracker == null) {
            NullChecks.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        analyticsTracker.logEvent(eventName, analyticsEvent2);
    }
}
