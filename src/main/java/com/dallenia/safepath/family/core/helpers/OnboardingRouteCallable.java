/*
 * Picks the next onboarding screen to open: routeType 0 runs the parent checks and any other value
 * runs the child checks, each in a fixed priority order against SetupReminderChecks. The first
 * step still pending decides the result, which is the class getActivityClass returns for that
 * step's layout id; when no step is pending the result is null. Each call re-runs the checks, so
 * onboarding advances by calling again after a step completes.
 */
package com.dallenia.safepath.family.core.helpers;

import java.util.concurrent.Callable;

import com.dallenia.safepath.family.core.StringResourceIds;

import jonathanfinerty.once.Once;

public final class OnboardingRouteCallable implements Callable {
    public final int routeType;
    public final SetupReminderChecks helper;

    public OnboardingRouteCallable(SetupReminderChecks setupReminderChecks, int i) {
        this.routeType = i;
        this.helper = setupReminderChecks;
    }

    @Override
    public final Object call() {
        // Stays null when every check passes.
        Class activityClass = null;
        SetupReminderChecks helper = this.helper;
        switch (this.routeType) {
            case 0:
                // Parent onboarding steps
                if (!Once.beenDone("ONCE_CHECK_PRIVACY_STATEMENT")) {
                    activityClass = helper.getActivityClass(StringResourceIds.AdultPrivacyStatementActivity);
                } else if (helper.isAutoResetPermissionMissing()) {
                    activityClass = helper.getActivityClass(StringResourceIds.AutoResetPermissionActivity);
                } else if (helper.isLocationPermissionMissing() && helper.isLocationServicesEnabled()) {
                    activityClass = helper.getActivityClass(StringResourceIds.LocationPermissionActivity);
                } else if (helper.isNotificationPermissionMissing()) {
                    activityClass = helper.getActivityClass(StringResourceIds.NotificationPermissionActivity);
                } else if (helper.isActivityRecognitionMissing()) {
                    activityClass = helper.getActivityClass(StringResourceIds.ActivityRecognitionPermissionActivity);
                } else if (helper.isBatteryPermissionMissing()) {
                    activityClass = helper.getActivityClass(StringResourceIds.BatteryPermissionSetupActivity);
                }
                // The parent flow returns null when done without recording onboarding completion.
                return activityClass;
            default:
                // Child onboarding steps
                if (!Once.beenDone("ONCE_CHECK_PRIVACY_STATEMENT")) {
                    activityClass = helper.getActivityClass(StringResourceIds.PrivacyStatementActivity);
                } else if (helper.isVpnSetupPending()) {
                    activityClass = helper.getActivityClass(StringResourceIds.VpnSetupActivity);
                } else if (helper.isAutoResetPermissionMissing()) {
                    activityClass = helper.getActivityClass(StringResourceIds.AutoResetPermissionActivity);
                } else if (helper.isLocationPermissionMissing() && helper.isLocationServicesEnabled()) {
                    activityClass = helper.getActivityClass(StringResourceIds.LocationPermissionActivity);
                } else if (helper.isNotificationPermissionMissing()) {
                    activityClass = helper.getActivityClass(StringResourceIds.NotificationPermissionActivity);
                } else if (helper.isActivityRecognitionMissing()) {
                    activityClass = helper.getActivityClass(StringResourceIds.ActivityRecognitionPermissionActivity);
                } else if (helper.isAccessibilityServiceMissing()) {
                    activityClass = helper.getActivityClass(StringResourceIds.AccessibilitySetupActivity);
                } else if (helper.isUsagePermissionMissing()) {
                    activityClass = helper.getActivityClass(StringResourceIds.UsagePermissionActivity);
                } else if (helper.isChildEducationPending()) {
                    activityClass = helper.getActivityClass(StringResourceIds.ChildEducationActivity);
                } else if (helper.isBatteryPermissionMissing()) {
                    activityClass = helper.getActivityClass(StringResourceIds.BatteryPermissionSetupActivity);
                } else {
                    // Completion is recorded only here, once every child check has passed; for
                    // example, a child with all permissions granted gets null and the
                    // ONCE_ONBOARDING_COMPLETED tag.
                    Once.markDone("ONCE_ONBOARDING_COMPLETED");
                }
                return activityClass;
        }
    }
}
