/*
 * Event naming a screen for analytics, optionally with an AnalyticsEvent2 payload. The
 * one-argument constructor leaves analytics null, and neither constructor checks its arguments for
 * null.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;

public final class ScreenAnalyticsEvent extends ContentFilterUiEvent {

    public final AnalyticsEvent2 analytics;

    public final String name;

    public ScreenAnalyticsEvent(String name) {
        this.name = name;
        this.analytics = null;
    }

    public ScreenAnalyticsEvent(String name, AnalyticsEvent2 analytics) {
        this.name = name;
        this.analytics = analytics;
    }
}
