/*
 * View model for the welcome screen that holds the analytics tracker; the tracker goes through
 * NullChecks.checkParameterNotNull before it is stored.
 */
package com.dallenia.safepath.family.core.activity.welcome;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class WelcomeViewModel extends ViewModel {
    public final AnalyticsTracker analytics;

    public WelcomeViewModel(AnalyticsTracker analytics) {
        NullChecks.checkParameterNotNull(analytics, "analytics");
        this.analytics = analytics;
    }
}
