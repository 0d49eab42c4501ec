/*
 * Decides which setup reminder screens are still due and records when each has been handled, for
 * an onboarding flow that uses it through OnboardingStateProvider. Each check combines a device or
 * account state, read from an injected helper, with a Once key. A reminder can come back only when
 * its key was never marked or its time window has run out, and the matching mark method writes
 * that key. Several checks call blockingGet on Rx sources, so the calling thread waits until those
 * sources emit.
 */
package com.dallenia.safepath.family.core.helpers;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.data.service.ServiceFunctions;
import com.dallenia.safepath.family.core.drive.DriveService;
import com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper;
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.managers.BatteryOptimizationHelper;
import com.dallenia.safepath.family.core.managers.LocationPermissionHelper;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.managers.deviceadmin.DeviceAdminComponents;
import com.dallenia.safepath.family.core.util.DeviceUtils;
import com.dallenia.safepath.family.device.admin.api.AdminPermissionManager;
import com.dallenia.safepath.family.shared.data.model.LocationPermission;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.concurrent.TimeUnit;

import jonathanfinerty.once.Once;

public final class SetupReminderChecks implements OnboardingStateProvider {
    public final BatteryOptimizationHelper deviceOptimizer;
    public final FragmentActivity activity;
    public final DriveService driveService;
    public final ProfileService dataService;
    public final ParentalControlVpnManager parentalControlHelper;
    /**
     * Only isLocationServicesEnabled reads this helper, to ask whether the location permission
     * view may be shown.
     */
    public final LocationPermissionHelper connectivityManager;
    /**
     * Supplies the activity recognition grant, the current location permission level and the
     * notification channel state for three of the checks.
     */
    public final PermissionManager locationPermissionManager;
    public final UsageAccessHelper usageAccessPermissionHelper;
    /**
     * Cast to ClientConfigAccessor to read the reminder interval, in seconds, for the notification
     * and auto-reset checks.
     */
    public final ApptentiveSettingsProvider reminderIntervalProvider;
    /**
     * Not injected: the constructor takes it from DeviceAdminComponents.
     */
    public final AdminPermissionManager adminPermissionManager;
    public final DeviceService2 deviceRepository;
    public final AccessibilityPermissionHelper accessibilityPermissionHelper;

    /**
     * Later casts require dataService to be a ProfileServiceImpl, deviceRepository a
     * DeviceServiceImpl and reminderIntervalProvider a ClientConfigAccessor. Any other
     * implementation throws ClassCastException at the first call that casts it.
     */
    public SetupReminderChecks(final FragmentActivity activity,
                        final ProfileService dataService,
                        final PermissionManager locationPermissionManager,
                        final ParentalControlVpnManager parentalControlHelper,
                        final BatteryOptimizationHelper deviceOptimizer,
                        final DriveService driveService,
                        final LocationPermissionHelper connectivityManager,
                        final ApptentiveSettingsProvider reminderIntervalProvider,
                        final DeviceService2 deviceRepository,
                        final AccessibilityPermissionHelper accessibilityPermissionHelper,
                        final UsageAccessHelper usageAccessPermissionHelper) {
        this.activity = activity;
        this.dataService = dataService;
        this.locationPermissionManager = locationPermissionManager;
        this.parentalControlHelper = parentalControlHelper;
        this.deviceOptimizer = deviceOptimizer;
        this.driveService = driveService;
        this.connectivityManager = connectivityManager;
        this.reminderIntervalProvider = reminderIntervalProvider;
        this.deviceRepository = deviceRepository;
        this.accessibilityPermissionHelper = accessibilityPermissionHelper;
        this.usageAccessPermissionHelper = usageAccessPermissionHelper;
        this.adminPermissionManager = DeviceAdminComponents.getAdminPermissionManager();
    }

    /**
     * The class looked up for the id is narrowed with asSubclass, which throws ClassCastException
     * when it does not extend AppCompatActivity.
     */
    @Override
    public Class getActivityClass(final int layoutTypeId) {
        return com.google.firebase.crashlytics.internal.model.k1.classNamedBy(layoutTypeId, activity)
                .asSubclass(AppCompatActivity.class);
    }

    /**
     * True only when the VPN key was never marked, the two VPN checks on parentalControlHelper are
     * not both true, and the device is a smartphone. The key has no time window, so once
     * markVpnSetupStepDone runs this stays false.
     */
    @Override
    public boolean isVpnSetupPending() {
        return !Once.beenDone("ONCE_CHECK_VPN_SETUP")
            && !(parentalControlHelper.isVpnReady() && com.bumptech.glide.c.isVpnActive(parentalControlHelper.context))
            && parentalControlHelper.isSmartPhone();
    }

    /**
     * Blocks until the current profile emits and maps it through profileMapper. If either step
     * fails the answer is false, so an error never raises this reminder.
     */
    @Override
    public boolean isLocationPermissionMissing() {
        io.reactivex.rxjava3.core.Single currentProfile =
            ((ProfileServiceImpl) dataService).observeCurrentProfile();
        ServiceFunctions profileMapper = new ServiceFunctions(23);
        return (Boolean) currentProfile.map(profileMapper)
            .onErrorReturnItem(Boolean.FALSE)
            .blockingGet();
    }

    /**
     * Both conditions must hold. When the view may not be shown, && short-circuits and the
     * blocking profile lookup is skipped.
     */
    @Override
    public boolean isLocationServicesEnabled() {
        return connectivityManager.canShowLocationPermissionView() && isLocationPermissionMissing();
    }

    /**
     * Drive must be enabled, the activity recognition grant known and denied (a null grant counts
     * as not missing), location set to Always, and seven days passed since the activity
     * recognition key was marked. markNotificationStepDone writes that key. The blocking drive
     * lookup runs first, and its Boolean is unboxed.
     */
    @Override
    public boolean isActivityRecognitionMissing() {
        Boolean hasActivityRecognition = locationPermissionManager.isActivityRecognitionGranted();
        return (Boolean) driveService.isDriveEnabled().blockingGet()
            && hasActivityRecognition != null
            && !hasActivityRecognition
            && locationPermissionManager.getLocationPermission() == LocationPermission.Always
            && !Once.beenDone(TimeUnit.DAYS, 7, "ONCE_CHECK_ACTIVITY_RECOGNITION_PERMISSION");
    }

    /**
     * Applies only from Android 13 (TIRAMISU) on. The quiet period is the configured interval in
     * seconds: an interval of 86400 waits one day after finishDevicePermissionSetup marks the key.
     */
    @Override
    public boolean isNotificationPermissionMissing() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !Once.beenDone(TimeUnit.SECONDS,
                ((ClientConfigAccessor) reminderIntervalProvider).getRuntimePermissionsInterval2(),
                "ONCE_CHECK_NOTIFICATION_PERMISSION") &&
            !locationPermissionManager.hasEnabledNotificationChannels();
    }

    /**
     * Requires the helper's enabled source to emit true, usage access not granted to the activity,
     * and seven days since markUsageStepDone.
     */
    @Override
    public boolean isUsagePermissionMissing() {
        return usageAccessPermissionHelper.observeUsageAccessEnabled().blockingGet()
            && !usageAccessPermissionHelper.isUsageAccessGranted(activity) &&
            !Once.beenDone(TimeUnit.DAYS, 7, "ONCE_CHECK_USAGE_ACCESS_SETUP");
    }

    /**
     * The key has no window, so after markBatteryStepDone (also reached through resumeOnboarding)
     * this is false from then on. getOrCreateCurrentDevice runs only while the key is unmarked.
     */
    @Override
    public boolean isBatteryPermissionMissing() {
        return !Once.beenDone("ONCE_CHECK_BATTERY_OPTIMIZATION_SETUP")
            && deviceOptimizer.shouldRequestBatteryOptimization(
                ((DeviceServiceImpl) deviceRepository).getOrCreateCurrentDevice());
    }

    /**
     * Six conditions are checked left to right: Android 11 (R) or later, the admin option enabled,
     * device admin not active for the activity, the configured interval passed since the timed key
     * was marked, the package not exempt from auto revoke, and no opt-out key.
     * setAutoResetEnabled(true) writes the opt-out key, which keeps this false while that key
     * stays marked.
     */
    @Override
    public boolean isAutoResetPermissionMissing() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && adminPermissionManager.isDeviceAdminOptionEnabled() &&
            !adminPermissionManager.isDeviceAdminEnabled(activity) &&
            !Once.beenDone(TimeUnit.SECONDS,
                ((ClientConfigAccessor) reminderIntervalProvider).getRuntimePermissionsInterval2(),
                "ONCE_CHECK_AUTO_RESET_PERMISSION") && !activity.getPackageManager().isAutoRevokeWhitelisted() &&
            !Once.beenDone("ONCE_CHECK_DO_NOT_SHOW_AUTO_RESET_PERMISSION");
    }

    /**
     * The seven days count from markAccessibilityStepDone, which stopOnboarding also calls.
     */
    @Override
    public boolean isAccessibilityServiceMissing() {
        // Tests accessibility enablement, with the accessibility Once key and a seven-day window.
        return !accessibilityPermissionHelper.checkAccessibilityService(activity) &&
            !Once.beenDone(TimeUnit.DAYS, 7, "ONCE_CHECK_ACCESSIBILITY_PERMISSION");
    }

    /**
     * Applies only to Child and Home profiles, and a null current profile gives false.
     * markChildEducationStepDone makes the first check return false.
     */
    @Override
    public boolean isChildEducationPending() {
        if (Once.beenDone("ONCE_CHECK_CHILD_EDUCATIONAL_VIEW")) {
            return false;
        }
        // Reads the current profile synchronously, without the Rx chain that
        // isLocationPermissionMissing uses.
        final Profile profile = ((ProfileServiceImpl) dataService).getCurrentProfile();
        return profile != null && (profile.getType() == ProfileType.Child || profile.getType() == ProfileType.Home)
                && !Once.beenDone(TimeUnit.DAYS, 7,
                    "ONCE_CHECK_CHILD_EDUCATIONAL_VIEW");
    }

    /** The battery optimization step is done, so its screen is not shown again. */
    @Override
    public void resumeOnboarding() {
        markBatteryStepDone();
    }

    /** The accessibility setup is done, which starts its 7-day quiet period. */
    @Override
    public void stopOnboarding() {
        // The setup key tells that the setup was done (AdminPermissionsHandler reads it); the
        // accessibility check reads its seven days from the permission key.
        Once.markDone("ONCE_CHECK_ACCESSIBILITY_SETUP");
        markAccessibilityStepDone();
    }

    /** The usage access step is done. */
    @Override
    public void resetOnboardingState() {
        markUsageStepDone();
    }

    /** The privacy statement is accepted. */
    @Override
    public void requestBatteryOptimizationExemption() {
        markPrivacyStepDone();
    }

    /**
     * This key has no window in isVpnSetupPending, so marking it ends that reminder.
     */
    @Override
    public void markVpnSetupStepDone() {
        Once.markDone("ONCE_CHECK_VPN_SETUP");
    }

    /**
     * true writes the opt-out key; false writes the timed key, whose age
     * isAutoResetPermissionMissing compares with the configured interval.
     */
    @Override
    public void setAutoResetEnabled(boolean doNotNotify) {
        if (doNotNotify) {
            Once.markDone("ONCE_CHECK_DO_NOT_SHOW_AUTO_RESET_PERMISSION");
        } else {
            Once.markDone("ONCE_CHECK_AUTO_RESET_PERMISSION");
        }
    }

    /**
     * Starts the configured quiet period of isNotificationPermissionMissing.
     */
    @Override
    public void finishDevicePermissionSetup() {
        Once.markDone("ONCE_CHECK_NOTIFICATION_PERMISSION");
    }

    /**
     * Restarts the seven-day window of isAccessibilityServiceMissing.
     */
    @Override
    public void markAccessibilityStepDone() {
        Once.markDone("ONCE_CHECK_ACCESSIBILITY_PERMISSION");
    }

    /**
     * Restarts the seven-day window of isActivityRecognitionMissing.
     */
    @Override
    public void markNotificationStepDone() {
        Once.markDone("ONCE_CHECK_ACTIVITY_RECOGNITION_PERMISSION");
    }

    @Override
    public void markBatteryStepDone() {
        Once.markDone("ONCE_CHECK_BATTERY_OPTIMIZATION_SETUP");
    }

    /**
     * Restarts the seven-day window of isUsagePermissionMissing.
     */
    @Override
    public void markUsageStepDone() {
        Once.markDone("ONCE_CHECK_USAGE_ACCESS_SETUP");
    }

    @Override
    public void markPrivacyStepDone() {
        Once.markDone("ONCE_CHECK_PRIVACY_STATEMENT");
    }

    /**
     * After this, isChildEducationPending returns false at its first check.
     */
    @Override
    public void markChildEducationStepDone() {
        Once.markDone("ONCE_CHECK_CHILD_EDUCATIONAL_VIEW");
    }

    /**
     * Each delaySubscription waits for its inner source to succeed before subscribing to the outer
     * one. The mapped current device runs first, then the profiles are refreshed and the current
     * profile is re-read, and only then is the current profile subscribed. Inner results act only
     * as triggers, and an error in any of them reaches the caller.
     */
    @Override
    public io.reactivex.rxjava3.core.Maybe getOnboardingObservable() {
        ProfileServiceImpl profileService = (ProfileServiceImpl) dataService;
        io.reactivex.rxjava3.core.Single currentProfile = profileService.observeCurrentProfile();
        // andThen subscribes to observeCurrentProfile only after refreshProfiles completes, so
        // this branch reads the profile after the refresh.
        io.reactivex.rxjava3.core.Single refreshedProfile =
            profileService.refreshProfiles().andThen(profileService.observeCurrentProfile());
        io.reactivex.rxjava3.core.Single currentDevice =
            ((DeviceServiceImpl) deviceRepository).observeCurrentDevice();
        androidx.room.rxjava3.a deviceMapper = new androidx.room.rxjava3.a(DeviceUtils.INSTANCE, 28);
        // Chains the profile sources with the mapped current device before the final step.
        io.reactivex.rxjava3.core.Single combined = currentProfile.delaySubscription(refreshedProfile.delaySubscription(
            currentDevice.flatMap(deviceMapper)));
        androidx.room.rxjava3.a resultMapper = new androidx.room.rxjava3.a(this, 29);
        // The returned Maybe comes from passing the current profile through resultMapper, which
        // holds a reference to this object.
        return combined.flatMapMaybe(resultMapper);
    }
}
