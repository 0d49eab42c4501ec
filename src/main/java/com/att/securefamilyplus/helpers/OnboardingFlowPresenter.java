/*
 * Answers which onboarding steps are still pending and records steps as done, for
 * OnboardingStateProvider users and for OnboardingDestinationCallable. Most checks combine a
 * persisted Once key with platform permission state, the session or a service. A key counts either
 * once marked, or only within 7 days, or only within an interval in seconds taken from client
 * configuration. The mark methods write the keys those checks read. getOnboardingObservable picks
 * a decision chain by session profile type and wraps it in a Maybe that runs it on subscription,
 * where several checks block on reactive sources.
 */
package com.att.securefamilyplus.helpers;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.internal.model.k1;
import com.dallenia.safepath.family.core.authentication.AuthListener;
import com.dallenia.safepath.family.core.authentication.AuthenticationManager;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.drive.DriveService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper;
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper;
import com.dallenia.safepath.family.core.managers.BatteryOptimizationHelper;
import com.dallenia.safepath.family.core.managers.LocationPermissionHelper;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.managers.deviceadmin.DeviceAdminComponents;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.services.LocalVpnService;
import com.dallenia.safepath.family.device.admin.api.AdminPermissionManager;
import com.dallenia.safepath.family.shared.data.model.LocationPermission;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.managers.session.SessionStorage;

import java.util.concurrent.TimeUnit;

import jonathanfinerty.once.Once;

public final class OnboardingFlowPresenter implements OnboardingStateProvider {

    public final FragmentActivity activity;

    /**
     * Not injected but taken from DeviceAdminComponents at construction. The VPN, auto-reset and
     * accessibility checks ask it whether the device admin option is offered and whether admin is
     * active.
     */
    public final AdminPermissionManager adminPermissionManager;

    public final AccessibilityPermissionHelper accessibilityHelper;
    /**
     * Read by OnboardingDestinationCallable for the login-completed preference, which drives the
     * authentication mark and the admin route.
     */
    public final SessionStorage sessionStorage;
    public final SessionManager sessionManager;
    public final AuthListener authenticationManager;

    public final DeviceService2 deviceService;

    public final BatteryOptimizationHelper batteryManager;

    public final ApptentiveSettingsProvider clientConfigurationService;

    public final DriveService driveManager;

    public final LocationPermissionHelper locationPermissionManager;

    public final ProfileService profileService;

    public final PermissionManager permissionManager;

    public final UsageAccessHelper usageAccessHelper;

    public final ParentalControlVpnManager vpnManager;

    /**
     * Cast to AccountRepository by the admin route, which blocks on its accounts to learn whether
     * an account is active.
     */
    public final AccountService dataService;

    public OnboardingFlowPresenter(FragmentActivity fragmentActivity, ProfileService profileService, PermissionManager permissionManager, ParentalControlVpnManager parentalControlVpnManager, BatteryOptimizationHelper batteryOptimizationHelper, DriveService driveService, LocationPermissionHelper locationPermissionHelper, ApptentiveSettingsProvider apptentiveSettingsProvider, DeviceService2 deviceService2, AccessibilityPermissionHelper accessibilityPermissionHelper, AccountService accountService, SessionStorage sessionStorage, SessionManager sessionManager, AuthListener authListener, UsageAccessHelper usageAccessHelper) {
        NullChecks.checkNotNullParameter(fragmentActivity, "activity");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(parentalControlVpnManager, "vpnManager");
        NullChecks.checkNotNullParameter(driveService, "driveManager");
        NullChecks.checkNotNullParameter(locationPermissionHelper, "locationPermissionManager");
        NullChecks.checkNotNullParameter(apptentiveSettingsProvider, "clientConfigurationService");
        NullChecks.checkNotNullParameter(deviceService2, "deviceService");
        NullChecks.checkNotNullParameter(accessibilityPermissionHelper, "accessibilityHelper");
        NullChecks.checkNotNullParameter(sessionStorage, "sessionStorage");
        NullChecks.checkNotNullParameter(sessionManager, "sessionManager");
        NullChecks.checkNotNullParameter(authListener, "authenticationManager");
        NullChecks.checkNotNullParameter(usageAccessHelper, "usageAccessHelper");
        this.activity = fragmentActivity;
        this.profileService = profileService;
        this.permissionManager = permissionManager;
        this.vpnManager = parentalControlVpnManager;
        this.batteryManager = batteryOptimizationHelper;
        this.driveManager = driveService;
        this.locationPermissionManager = locationPermissionHelper;
        this.clientConfigurationService = apptentiveSettingsProvider;
        this.deviceService = deviceService2;
        this.accessibilityHelper = accessibilityPermissionHelper;
        this.dataService = accountService;
        this.sessionStorage = sessionStorage;
        this.sessionManager = sessionManager;
        this.authenticationManager = authListener;
        this.usageAccessHelper = usageAccessHelper;
        this.adminPermissionManager = DeviceAdminComponents.getAdminPermissionManager();
    }

    // True unless the step was marked done within the last 7 days.
    public static boolean isOnceExpired(String str) {
        // Once.beenDone with a window is true only when the key was marked inside it. For example,
        // a mark 3 days old gives false, while a mark 8 days old or no mark gives true.
        return !Once.beenDone(TimeUnit.DAYS, 7L, str);
    }

    @Override
    public final boolean isVpnSetupPending() {
        if (!Once.beenDone("ONCE_CHECK_VPN_SETUP")) {
            ParentalControlVpnManager parentalControlVpnManager = this.vpnManager;
            // Pending while the VPN key is unmarked on a smartphone and either the local VPN
            // service is not running or device admin is inactive.
            if ((!LocalVpnService.isRunning(parentalControlVpnManager.context) || !this.adminPermissionManager.isDeviceAdminEnabled(this.activity)) && parentalControlVpnManager.isSmartPhone()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isLocationPermissionMissing() {
        // The current profile goes through ResultMapper.SHARE_LOCATION_PROFILE, and the call
        // blocks for the answer; any error becomes false instead of throwing.
        Object result = ((io.reactivex.rxjava3.core.Single) ((ProfileServiceImpl) this.profileService).observeCurrentProfile()).map(ResultMapper.SHARE_LOCATION_PROFILE).onErrorReturnItem(Boolean.FALSE).blockingGet();
        NullChecks.checkNotNullExpressionValue(result, "blockingGet(...)");
        return ((Boolean) result).booleanValue();
    }

    @Override
    public final boolean isLocationServicesEnabled() {
        // True means the location step is due: the helper allows the view and the profile still
        // lacks location permission.
        return this.locationPermissionManager.canShowLocationPermissionView() && isLocationPermissionMissing();
    }

    @Override
    public final boolean isActivityRecognitionMissing() {
        Boolean isActivityRecognitionGranted = this.permissionManager.isActivityRecognitionGranted();
        Object driveAvailable = this.driveManager.isDriveEnabled().blockingGet();
        NullChecks.checkNotNullExpressionValue(driveAvailable, "blockingGet(...)");
        // All must hold: Drive is enabled (a blocking read), recognition is reported and not
        // granted (null counts as not missing), location is Always, and the key has no mark in the
        // last 7 days.
        return ((Boolean) driveAvailable).booleanValue() && isActivityRecognitionGranted != null && !isActivityRecognitionGranted.booleanValue() && this.permissionManager.getLocationPermission() == LocationPermission.Always && isOnceExpired("ONCE_CHECK_ACTIVITY_RECOGNITION_PERMISSION");
    }

    @Override
    public final void resetOnboardingState() {
        // Marks the usage access key, so isUsagePermissionMissing stays false for the next 7 days.
        Once.markDone("ONCE_CHECK_USAGE_ACCESS_SETUP");
    }

    @Override
    public final boolean isChildEducationPending() {
        if (Once.beenDone("ONCE_CHECK_CHILD_EDUCATIONAL_VIEW")) {
            return false;
        }
        Profile currentProfile = ((ProfileServiceImpl) this.profileService).getCurrentProfile();
        // Due only for a current Child or Home profile whose educational key is unmarked; a null
        // profile or any other type gives false.
        return (currentProfile == null || !(currentProfile.getType() == ProfileType.Child || currentProfile.getType() == ProfileType.Home) || !isOnceExpired("ONCE_CHECK_CHILD_EDUCATIONAL_VIEW")) ? false : true;
    }

    @Override
    public final void setAutoResetEnabled(boolean z) {
        // true sets the permanent do-not-show key, which ends the auto-reset step for good; false
        // sets the auto-reset key, which hides the step only for the configured interval.
        if (z) {
            Once.markDone("ONCE_CHECK_DO_NOT_SHOW_AUTO_RESET_PERMISSION");
        } else {
            Once.markDone("ONCE_CHECK_AUTO_RESET_PERMISSION");
        }
    }

    @Override
    public final void markBatteryStepDone() {
        // Marks the activity recognition key, starting the 7-day wait that
        // isActivityRecognitionMissing and the route chains check.
        Once.markDone("ONCE_CHECK_ACTIVITY_RECOGNITION_PERMISSION");
    }

    @Override
    public final void markAccessibilityStepDone() {
        // Marks the notification key, so isNotificationPermissionMissing stays false for the
        // configured interval.
        Once.markDone("ONCE_CHECK_NOTIFICATION_PERMISSION");
    }

    @Override
    public final boolean isNotificationPermissionMissing() {
        // Applies on Android 13 (TIRAMISU) and later only. For example, with an interval of 86400
        // seconds, a mark one hour old skips the step; after a day the step returns if no
        // notification channel is enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !Once.beenDone(TimeUnit.SECONDS, ((ClientConfigAccessor) this.clientConfigurationService).getRuntimePermissionsInterval2(), "ONCE_CHECK_NOTIFICATION_PERMISSION") && !this.permissionManager.hasEnabledNotificationChannels()) {
            return true;
        }
        return false;
    }

    @Override
    public final void markNotificationStepDone() {
        // Marks the VPN key, which ends isVpnSetupPending for good because that check uses no time
        // window.
        Once.markDone("ONCE_CHECK_VPN_SETUP");
    }

    @Override
    public final boolean isUsagePermissionMissing() {
        UsageAccessHelper usageAccessHelper = this.usageAccessHelper;
        boolean booleanValue = usageAccessHelper.observeUsageAccessEnabled().blockingGet().booleanValue();
        // Requires usage access to be needed (a monitored profile), not yet granted on this phone,
        // and the 7-day window lapsed.
        return booleanValue && !usageAccessHelper.isUsageAccessGranted(this.activity) && isOnceExpired("ONCE_CHECK_USAGE_ACCESS_SETUP");
    }

    @Override
    public final void markUsageStepDone() {
        // Marks the child educational key, which keeps isChildEducationPending false from then on.
        Once.markDone("ONCE_CHECK_CHILD_EDUCATIONAL_VIEW");
    }

    @Override
    public final boolean isBatteryPermissionMissing() {
        // Once the battery key is marked, the step never returns; until then the current device is
        // fetched or created, and the battery helper decides.
        if (!Once.beenDone("ONCE_CHECK_BATTERY_OPTIMIZATION_SETUP")) {
            Device device = ((DeviceServiceImpl) this.deviceService).getOrCreateCurrentDevice();
            if (this.batteryManager.shouldRequestBatteryOptimization(device)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void requestBatteryOptimizationExemption() {
        // Marks the privacy statement accepted and authentication successful together; both route
        // chains pass the privacy and terms screens once the privacy key is set.
        Once.markDone("ONCE_CHECK_PRIVACY_STATEMENT");
        ((AuthenticationManager) this.authenticationManager).getClass();
        Once.markDone("ONCE_AUTHENTICATION_SUCCESS");
    }

    @Override
    public final io.reactivex.rxjava3.core.Maybe getOnboardingObservable() {
        io.reactivex.rxjava3.core.Maybe maybe;
        // The switch looks up the profile type's ordinal in ProfileTypeSwitchMap; a type missing
        // from that map reads 0 and reaches the default.
        switch (ProfileTypeSwitchMap.$SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType[this.sessionManager.getProfileType().ordinal()]) {
            case 1:
            case 2:
                // Admin and viewer profiles use route 1, the account-based chain with subscription
                // and terms screens.
                OnboardingDestinationCallable onboardingDestinationCallable = new OnboardingDestinationCallable(this, 1);
                maybe = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable(onboardingDestinationCallable);
                break;
            case 3:
            case 4:
            case 5:
                // Child, home and unmanaged profiles use route 0, the full chain that can mark
                // onboarding completed.
                OnboardingDestinationCallable onboardingDestinationCallable2 = new OnboardingDestinationCallable(this, 0);
                maybe = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable(onboardingDestinationCallable2);
                break;
            default:
                // Any other profile type gets a Maybe that completes at once without running
                // either chain.
                maybe = io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty.INSTANCE;
                NullChecks.checkNotNullExpressionValue(maybe, "empty(...)");
                break;
        }
        return maybe;
    }

    @Override
    public final void resumeOnboarding() {
        // Marks the battery key, which ends isBatteryPermissionMissing for good.
        Once.markDone("ONCE_CHECK_BATTERY_OPTIMIZATION_SETUP");
    }

    @Override
    public final void stopOnboarding() {
        // Marks the accessibility key, so route 0 skips accessibility setup for the next 7 days.
        Once.markDone("ONCE_CHECK_ACCESSIBILITY_SETUP");
    }

    @Override
    public final boolean isAutoResetPermissionMissing() {
        // Due only on Android 11 (R) and later, and only when: device admin is offered but
        // inactive; the auto-reset key has no mark within the configured interval in seconds; the
        // package is not exempt from automatic permission revocation; and the do-not-show key is
        // unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && this.adminPermissionManager.isDeviceAdminOptionEnabled() && !this.adminPermissionManager.isDeviceAdminEnabled(this.activity) && !Once.beenDone(TimeUnit.SECONDS, ((ClientConfigAccessor) this.clientConfigurationService).getRuntimePermissionsInterval2(), "ONCE_CHECK_AUTO_RESET_PERMISSION") && !this.activity.getPackageManager().isAutoRevokeWhitelisted() && !Once.beenDone("ONCE_CHECK_DO_NOT_SHOW_AUTO_RESET_PERMISSION")) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isAccessibilityServiceMissing() {
        // Checked only when the device admin option is enabled.
        if (!this.accessibilityHelper.checkAccessibilityService(this.activity) && this.adminPermissionManager.isDeviceAdminOptionEnabled()) {
            return true;
        }
        return false;
    }

    public final Class<? extends AppCompatActivity> resolveActivityClass(int i) {
        // A null lookup passes through as null. A found class that does not extend
        // AppCompatActivity makes asSubclass throw ClassCastException.
        Class<?> activityClass = k1.classNamedBy(i, this.activity);
        if (activityClass != null) {
            return activityClass.asSubclass(AppCompatActivity.class);
        }
        return null;
    }

    /** The VPN setup step is done (markNotificationStepDone marks the same key). */
    @Override
    public final void markVpnSetupStepDone() {
        markNotificationStepDone();
    }

    /** The privacy statement is accepted, with the authentication's success. */
    @Override
    public final void markPrivacyStepDone() {
        requestBatteryOptimizationExemption();
    }

    /** The child education screen was shown (markUsageStepDone marks the same key). */
    @Override
    public final void markChildEducationStepDone() {
        markUsageStepDone();
    }

    /** The device's permission setup is finished: the notification reminder waits its interval. */
    @Override
    public final void finishDevicePermissionSetup() {
        markAccessibilityStepDone();
    }

    /** The screen that shows the step of this layout type. */
    @Override
    public final Class getActivityClass(int layoutTypeId) {
        return resolveActivityClass(layoutTypeId);
    }
}
