package com.dallenia.safepath.family.core.analytics.apptentive;

import com.dallenia.safepath.family.core.data.model.core.account.AccountStatus;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

/**
 * The account's data that goes to Apptentive as custom person and device data
 * (AnalyticsService.apptentiveCustomData fills it, AccountAnalyticsCombiner sends it).
 */
public final class ApptentiveCustomData {
    public ProfileType profileType;
    public String userId;
    public String accountId;
    public String profileCount;
    public AccountStatus accountStatus;
    public String pricePlan;
    public String callTextNotifications;
    public String locationPermissionStatus;
    public boolean multipleDevicesRegistered;
    public boolean areaRegistered;
    public boolean trackerRegistered;
    public boolean clientlessDeviceRegistered;
    public String notificationReceivedStatus;
    public String filter;
    public boolean phoneSecurityStatus;
    public String driveRole;
}
