package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

/**
 * What the child dashboard's tamper banners (DashboardThemeContent) report to the dashboard: their
 * analytics and the fixes they start.
 */
public interface DashboardItemListener {
    void trackEvent(String eventName);

    void onUsageFixClicked();

    void trackDashboardFragmentSwiped(String bannerKey);

    void trackDashboardAccessibilityDialogAllowButtonClicked();
}
