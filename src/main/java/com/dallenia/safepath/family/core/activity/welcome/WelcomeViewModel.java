package com.dallenia.safepath.family.core.activity.welcome;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;

/**
 * Holds the analytics tracker for the welcome screen; it must not be null.
 */
public final class WelcomeViewModel extends ViewModel {
    public final AnalyticsTracker analytics;

    public WelcomeViewModel(AnalyticsTracker analytics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }
}
