/*
 * Combines an account, freshly worked-out user properties, the properties stored last time and
 * Apptentive custom data into one push of analytics state; it serves as the zip function in
 * AnalyticsService.updateUserProperties. When the fresh and stored properties are equal it only
 * hands the fresh ones back. Otherwise it sets the user id on every tracker listener, writes the
 * properties to Firebase Analytics when the tracker allows it, and writes the custom data to
 * Apptentive when Apptentive is registered. It then configures logging with account fields and
 * stores the properties through the repository. The result is therefore either a Single or
 * whatever the repository's update returns, and the caller tells the two apart.
 */
package com.dallenia.safepath.family.core.analytics;

import apptentive.com.android.feedback.Apptentive;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveCustomData;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.analytics.firebase.FirebaseTracker;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.model.core.account.AccountStatus;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import java.util.TimeZone;

/**
 * Implements the raw Function4, so apply receives and returns plain Objects and casts each
 * argument itself; an argument of the wrong type fails with ClassCastException before any null
 * check runs.
 */
public final class AccountAnalyticsCombiner implements io.reactivex.rxjava3.functions.Function4 {
    public final AnalyticsService analytics;
    /**
     * Only this account's uaid and status feed the logging configuration at the end, while the
     * user id comes from apply's first argument; updateUserProperties passes the same account to
     * both.
     */
    public final Account account;

    public AccountAnalyticsCombiner(AnalyticsService analyticsService, Account account) {
        this.analytics = analyticsService;
        this.account = account;
    }

    /**
     * Arguments arrive in the zip order of updateUserProperties: the account, the fresh
     * properties, the stored properties (an empty UserProperties when nothing was stored) and the
     * custom data.
     */
    @Override
    public final Object apply(Object accountValue, Object updatedValue, Object cachedValue, Object customDataValue) {
        Account account = (Account) accountValue;
        UserProperties userProperties = (UserProperties) updatedValue;
        UserProperties userProperties2 = (UserProperties) cachedValue;
        ApptentiveCustomData apptentiveCustomData = (ApptentiveCustomData) customDataValue;
        // All four checks run before any side effect, so a null argument throws without touching
        // Firebase, Apptentive or the repository.
        NullChecks.checkNotNullParameter(account, "account1");
        NullChecks.checkNotNullParameter(userProperties, "updatedUserProperties");
        NullChecks.checkNotNullParameter(userProperties2, "cachedUserProperties");
        NullChecks.checkNotNullParameter(apptentiveCustomData, "apptentiveCustomData");
        // Unchanged properties are passed through without pushing them anywhere.
        if (NullChecks.areEqual(userProperties, userProperties2)) {
            // Nothing is stored on this path either; the caller's instanceof test sends this
            // Single down its Single branch.
            return io.reactivex.rxjava3.core.Single.just(userProperties);
        }
        AnalyticsService analyticsService = this.analytics;
        AnalyticsTracker analyticsHub = analyticsService.analyticsHub;
        // getClass throws on a null hub before the loop, so no listener is half-updated.
        analyticsHub.getClass();
        String uaid = account.getUaid();
        // The user id goes to each listener before any property is pushed, so properties land on
        // the current user.
        for (Analytics listener : analyticsHub.listeners) {
            listener.setUserId(uaid);
        }
        FirebaseTracker firebaseTracker = analyticsService.analyticsHub.firebaseTracker;
        // Without a Firebase tracker the Firebase step is skipped, but the Apptentive step still
        // runs, with its logging turned off at the analyticsSettings line.
        if (firebaseTracker != null) {
            // Initialization comes first because firebaseAnalytics is read straight after it; the
            // null check still guards the case where initialization left it unset.
            firebaseTracker.ensureInitialized();
            // The client configuration flag is read on each call; while it is off, no property is
            // written and none is logged.
            if (firebaseTracker.firebaseAnalytics != null && ((ClientConfigAccessor) firebaseTracker.clientConfigService).getClientConfiguration().getGeneral().isFirebaseAnalyticsUserPropertiesEnabled()) {
                // All 23 properties are written in a fixed order; a property added here also needs
                // its matching log line below and a field filled in
                // AnalyticsService.userProperties.
                firebaseTracker.firebaseAnalytics.setUserProperty("Property_D", userProperties.propertyD);
                firebaseTracker.firebaseAnalytics.setUserProperty("Property_L", userProperties.propertyL);
                firebaseTracker.firebaseAnalytics.setUserProperty("ContentFilterType", userProperties.contentFilterType);
                firebaseTracker.firebaseAnalytics.setUserProperty("Profile_Type", userProperties.profileType);
                firebaseTracker.firebaseAnalytics.setUserProperty("Time_Limit_Enabled", userProperties.timeLimitEnabled);
                firebaseTracker.firebaseAnalytics.setUserProperty("Bedtime_Enabled", userProperties.bedtimeEnabled);
                firebaseTracker.firebaseAnalytics.setUserProperty("Offtime_Enabled", userProperties.offTimeEnabled);
                firebaseTracker.firebaseAnalytics.setUserProperty("Account_ID", userProperties.accountId);
                firebaseTracker.firebaseAnalytics.setUserProperty("Profile_Count", userProperties.profileCount);
                firebaseTracker.firebaseAnalytics.setUserProperty("Device_Type", userProperties.deviceType);
                firebaseTracker.firebaseAnalytics.setUserProperty("Account_Status", userProperties.accountStatus);
                firebaseTracker.firebaseAnalytics.setUserProperty("Plan_Name", userProperties.pricePlanName);
                firebaseTracker.firebaseAnalytics.setUserProperty("Rewards_Enabled", userProperties.rewardsEnabled);
                firebaseTracker.firebaseAnalytics.setUserProperty("Accessibility_Enabled", userProperties.accessibilityEnabled);
                firebaseTracker.firebaseAnalytics.setUserProperty("Device_UDID", userProperties.deviceUdid);
                firebaseTracker.firebaseAnalytics.setUserProperty("DriveNotifications", userProperties.driveNotifications);
                firebaseTracker.firebaseAnalytics.setUserProperty("ReceivingEmails", userProperties.receivingEmails);
                firebaseTracker.firebaseAnalytics.setUserProperty("CallTextNotifications", userProperties.callTextNotificationsType);
                firebaseTracker.firebaseAnalytics.setUserProperty("DriveRole", userProperties.occupantType);
                firebaseTracker.firebaseAnalytics.setUserProperty("DataLimit_Enabled", userProperties.dataLimitsEnabled);
                firebaseTracker.firebaseAnalytics.setUserProperty("TextLimit_Enabled", userProperties.textLimitsEnabled);
                firebaseTracker.firebaseAnalytics.setUserProperty("CallLimit_Enabled", userProperties.callLimitsEnabled);
                firebaseTracker.firebaseAnalytics.setUserProperty("UsagePermissionStatus", userProperties.usageAccessPermissionStatus);
                // Logging runs only after every property is written, and only while event logging
                // is enabled; it repeats the same names and values in the same order.
                if (firebaseTracker.analyticsSettings.isEventLoggingEnabled()) {
                    Object[] args = {"Property_D", userProperties.propertyD};
                    timber.log.Timber.Tree logger = timber.log.Timber.Forest;
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", args);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "Property_L", userProperties.propertyL);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "ContentFilterType", userProperties.contentFilterType);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "Profile_Type", userProperties.profileType);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "Time_Limit_Enabled", userProperties.timeLimitEnabled);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "Bedtime_Enabled", userProperties.bedtimeEnabled);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "Offtime_Enabled", userProperties.offTimeEnabled);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "Account_ID", userProperties.accountId);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "Profile_Count", userProperties.profileCount);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "Device_Type", userProperties.deviceType);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "Account_Status", userProperties.accountStatus);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "Plan_Name", userProperties.pricePlanName);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "Rewards_Enabled", userProperties.rewardsEnabled);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "Accessibility_Enabled", userProperties.accessibilityEnabled);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "Device_UDID", userProperties.deviceUdid);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "DriveNotifications", userProperties.driveNotifications);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "ReceivingEmails", userProperties.receivingEmails);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "CallTextNotifications", userProperties.callTextNotificationsType);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "DriveRole", userProperties.occupantType);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "DataLimit_Enabled", userProperties.dataLimitsEnabled);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "TextLimit_Enabled", userProperties.textLimitsEnabled);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "CallLimit_Enabled", userProperties.callLimitsEnabled);
                    logger.d("FirebaseAnalyticsUserProperty %s set as %s", "UsagePermissionStatus", userProperties.usageAccessPermissionStatus);
                }
            }
        }
        // The Apptentive step does not depend on the Firebase step having run.
        ApptentiveRatingEngine apptentiveTracker = analyticsService.apptentiveTracker;
        if (Apptentive.INSTANCE.getRegistered()) {
            ProfileType profileType = apptentiveCustomData.profileType;
            // Enum values are sent as their names, and a null enum is sent as null rather than
            // throwing.
            apptentiveTracker.addCustomPersonData("ProfileType", profileType != null ? profileType.name() : null);
            apptentiveTracker.addCustomPersonData("UserID", apptentiveCustomData.userId);
            apptentiveTracker.addCustomPersonData("Account_ID", apptentiveCustomData.accountId);
            apptentiveTracker.addCustomPersonData("Profile_Count", apptentiveCustomData.profileCount);
            AccountStatus accountStatus = apptentiveCustomData.accountStatus;
            apptentiveTracker.addCustomPersonData("AccountStatus", accountStatus != null ? accountStatus.name() : null);
            apptentiveTracker.addCustomPersonData("PricePlan", apptentiveCustomData.pricePlan);
            apptentiveTracker.addCustomPersonData("CallTextNotifications", apptentiveCustomData.callTextNotifications);
            String locationPermissionStatus = apptentiveCustomData.locationPermissionStatus;
            // Three entries go straight to the static Apptentive call instead of the engine, and
            // only these three are logged.
            Apptentive.addCustomDeviceData("LocationPermissionStatus", locationPermissionStatus);
            // The settings are taken from the Firebase tracker, so with no tracker all three log
            // checks below see null and stay silent.
            AnalyticsSettings analyticsSettings = firebaseTracker != null ? firebaseTracker.analyticsSettings : null;
            if (analyticsSettings != null && analyticsSettings.isEventLoggingEnabled()) {
                timber.log.Timber.d("ApptentiveCustomDeviceData %s : %s", "LocationPermissionStatus", locationPermissionStatus);
            }
            apptentiveTracker.addCustomDeviceData("MultipleDevicesRegisteredOnAccount", apptentiveCustomData.multipleDevicesRegistered);
            apptentiveTracker.addCustomDeviceData("AreaRegisteredOnAccount", apptentiveCustomData.areaRegistered);
            apptentiveTracker.addCustomDeviceData("TrackerRegisteredOnAccount", apptentiveCustomData.trackerRegistered);
            apptentiveTracker.addCustomDeviceData("ClientlessDeviceRegisteredOnAccount", apptentiveCustomData.clientlessDeviceRegistered);
            String notificationReceivedStatus = apptentiveCustomData.notificationReceivedStatus;
            Apptentive.addCustomDeviceData("NotificationReceivedStatus", notificationReceivedStatus);
            if (analyticsSettings != null && analyticsSettings.isEventLoggingEnabled()) {
                timber.log.Timber.d("ApptentiveCustomDeviceData %s : %s", "NotificationReceivedStatus", notificationReceivedStatus);
            }
            // Filter is pushed only for Viewer profiles; without a current profile,
            // apptentiveCustomData reports Viewer but sets no filter, so the value pushed is
            // whatever a new ApptentiveCustomData holds.
            if (apptentiveCustomData.profileType == ProfileType.Viewer) {
                apptentiveTracker.addCustomPersonData("Filter", apptentiveCustomData.filter);
            }
            boolean phoneSecurityStatus = apptentiveCustomData.phoneSecurityStatus;
            Apptentive.addCustomDeviceData("PhoneSecurityStatus", Boolean.valueOf(phoneSecurityStatus));
            if (analyticsSettings != null && analyticsSettings.isEventLoggingEnabled()) {
                timber.log.Timber.d("ApptentiveCustomDeviceData %s : %s", "PhoneSecurityStatus", phoneSecurityStatus);
            }
            apptentiveTracker.addCustomPersonData("DriveRole", apptentiveCustomData.driveRole);
        }
        // Reads the constructor's account, not apply's first argument.
        String uaid2 = this.account.getUaid();
        String name = this.account.getStatus().name();
        TimeZone timeZone = TimeZone.getDefault();
        // Throws if no default time zone is returned, before the logging configuration is touched.
        NullChecks.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        // Sends three key/value pairs to the logging configurer: uaid, account_status and
        // time_zone.
        analyticsService.loggingConfigurer.configure(new kotlin.Pair[]{new kotlin.Pair("uaid", uaid2), new kotlin.Pair("account_status", name), new kotlin.Pair("time_zone", q.P0(timeZone))});
        // Storing comes last; if any push above throws, nothing is stored and the stored copy
        // keeps the older properties for the next comparison.
        return analyticsService.repository.update(userProperties);
    }
}
