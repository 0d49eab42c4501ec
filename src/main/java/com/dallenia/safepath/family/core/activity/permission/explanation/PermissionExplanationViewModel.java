/*
 * Holds the dependencies for a permission explanation screen as an AndroidX ViewModel. All of them
 * are passed to the constructor and kept in public final fields. pendingName and hasLoaded start
 * null and are left for callers to set, while stateVersion is fixed at 1.
 */
package com.dallenia.safepath.family.core.activity.permission.explanation;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.core.helpers.NotificationHelper;
import com.dallenia.safepath.family.core.util.BuildVersionProvider;

public final class PermissionExplanationViewModel extends ViewModel {
    public final BuildVersionProvider buildVersionProvider;
    public final DeviceInfoHelper deviceHelper;
    public String pendingName;
    public final String ownUdid;
    public final NotificationHelper settingsHelper;
    public final AnalyticsTracker analytics;
    /**
     * Boxed Boolean, so it has three states: null (its value after construction), true and false.
     */
    public Boolean hasLoaded;
    public final int stateVersion;

    public PermissionExplanationViewModel(NotificationHelper notificationHelper2, AnalyticsTracker analyticsTracker, BuildVersionProvider buildVersionProvider2, DeviceInfoHelper deviceInfoHelper, String str) {
        // Four of the five arguments go through checkNotNull; only the notification helper is
        // stored without a check.
        NullChecks.checkNotNull(analyticsTracker, "analytics");
        NullChecks.checkNotNull(buildVersionProvider2, "buildVersionProvider");
        NullChecks.checkNotNull(deviceInfoHelper, "deviceHelper");
        NullChecks.checkNotNull(str, "ownUdid");
        this.settingsHelper = notificationHelper2;
        this.analytics = analyticsTracker;
        this.buildVersionProvider = buildVersionProvider2;
        this.deviceHelper = deviceInfoHelper;
        this.ownUdid = str;
        this.stateVersion = 1;
    }
}
