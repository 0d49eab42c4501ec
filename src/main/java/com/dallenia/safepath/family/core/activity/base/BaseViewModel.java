/*
 * A ViewModel holding one AnalyticsTracker, checked by NullChecks at construction, plus a static
 * helper that forwards a screen name to that tracker's broadcastEvent.
 */
package com.dallenia.safepath.family.core.activity.base;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class BaseViewModel extends ViewModel {
    public final AnalyticsTracker analytics;

    public BaseViewModel(AnalyticsTracker analytics) {
        NullChecks.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    /**
     * Takes the view model explicitly; a null viewModel throws NullPointerException when analytics
     * is read.
     */
    public static void trackEvent(BaseViewModel viewModel, String screenName) {
        viewModel.analytics.broadcastEvent(screenName);
    }
}
