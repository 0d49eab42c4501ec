/*
 * Decides which onboarding screen opens next. OnboardingFlowPresenter.getOnboardingObservable
 * wraps this Callable in a Maybe, so the decision runs only when that Maybe is subscribed. The
 * route number picks one of two chains, one for child, home and unmanaged profiles and one for
 * admin and viewer profiles. Each chain reads the presenter's Once keys, session preferences and
 * step checks in a fixed order. It returns the class of the first pending screen, or null, which
 * makes the Maybe complete empty.
 */
package com.att.securefamilyplus.helpers;

import androidx.appcompat.app.AppCompatActivity;

import com.att.securefamilyplus.StringResourceIds2;
import com.att.securefamilyplus.activities.onboarding.TermsAndConditionsActivity;
import com.att.securefamilyplus.activities.onboarding.ViewerTermsAndConditionsActivity;
import com.att.securefamilyplus.activities.subscription.SubscriptionActivity;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.authentication.AuthenticationManager;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.managers.session.SessionStorage;

import java.util.concurrent.Callable;

import jonathanfinerty.once.Once;

public final class OnboardingDestinationCallable implements Callable<Class<? extends AppCompatActivity>> {
    /**
     * Selects the chain in call(): 0 selects invoke and every other value selects invokeForAdmin;
     * the presenter passes 0 or 1.
     */
    public final int routeType;
    public final OnboardingFlowPresenter presenter;

    public OnboardingDestinationCallable(OnboardingFlowPresenter onboardingFlowPresenter, int i) {
        this.routeType = i;
        this.presenter = onboardingFlowPresenter;
    }

    @Override
    public final Class<? extends AppCompatActivity> call() {
        // Any value other than 0, including a negative or unknown one, falls through to the admin
        // and viewer chain.
        switch (this.routeType) {
            case 0:
                return invoke(this.presenter);
            default:
                return invokeForAdmin(this.presenter);
        }
    }

    // Next onboarding screen for child, home and unmanaged profiles; null when onboarding is complete.
    private static final Class<? extends AppCompatActivity> invoke(OnboardingFlowPresenter onboardingFlowPresenter) {
        NullChecks.checkNotNullParameter(onboardingFlowPresenter, "this$0");
        // Authentication success is marked before any screen is chosen when a login is recorded in
        // the plain preferences and the privacy statement is accepted, so the mark is set even on
        // runs that stop at a permission screen.
        if (onboardingFlowPresenter.sessionStorage.plainPreferences.getBoolean("X-phonenear-login-completed", false) && Once.beenDone("ONCE_CHECK_PRIVACY_STATEMENT")) {
            ((AuthenticationManager) onboardingFlowPresenter.authenticationManager).getClass();
            Once.markDone("ONCE_AUTHENTICATION_SUCCESS");
        }
        Class<? extends AppCompatActivity> resolveActivityClass = null;
        // The first check that holds wins, so this order is the screen order. For example, with
        // privacy accepted, no VPN step and no auto-reset step but the location view still due,
        // the result is the location screen and later steps wait for a later run.
        if (!Once.beenDone("ONCE_CHECK_PRIVACY_STATEMENT")) {
            resolveActivityClass = onboardingFlowPresenter.resolveActivityClass(StringResourceIds2.PrivacyStatementActivity);
        } else if (onboardingFlowPresenter.isVpnSetupPending()) {
            resolveActivityClass = onboardingFlowPresenter.resolveActivityClass(StringResourceIds2.VpnSetupActivity);
        } else if (onboardingFlowPresenter.isAutoResetPermissionMissing()) {
            resolveActivityClass = onboardingFlowPresenter.resolveActivityClass(StringResourceIds.AutoResetPermissionActivity);
        } else if (onboardingFlowPresenter.isLocationServicesEnabled()) {
            resolveActivityClass = onboardingFlowPresenter.resolveActivityClass(StringResourceIds.LocationPermissionActivity);
        } else if (onboardingFlowPresenter.isNotificationPermissionMissing()) {
            resolveActivityClass = onboardingFlowPresenter.resolveActivityClass(StringResourceIds.NotificationPermissionActivity);
        } else if (OnboardingFlowPresenter.isOnceExpired("ONCE_CHECK_ACTIVITY_RECOGNITION_PERMISSION") && onboardingFlowPresenter.isActivityRecognitionMissing()) {
            resolveActivityClass = onboardingFlowPresenter.resolveActivityClass(StringResourceIds.ActivityRecognitionPermissionActivity);
        } else if (OnboardingFlowPresenter.isOnceExpired("ONCE_CHECK_ACCESSIBILITY_SETUP") && onboardingFlowPresenter.isAccessibilityServiceMissing()) {
            resolveActivityClass = onboardingFlowPresenter.resolveActivityClass(StringResourceIds2.AccessibilitySetupActivity);
        } else if (onboardingFlowPresenter.isChildEducationPending()) {
            resolveActivityClass = onboardingFlowPresenter.resolveActivityClass(StringResourceIds2.ChildEducationActivity);
        } else if (onboardingFlowPresenter.isBatteryPermissionMissing()) {
            resolveActivityClass = onboardingFlowPresenter.resolveActivityClass(StringResourceIds.BatteryPermissionSetupActivity);
        } else {
            // This is the one place onboarding completion is marked, and only when every check
            // above is false; the null result then makes the Maybe complete empty.
            Once.markDone("ONCE_ONBOARDING_COMPLETED");
        }
        return resolveActivityClass;
    }

    // Next onboarding screen for admin and viewer profiles; null when nothing is pending.
    private static final Class<? extends AppCompatActivity> invokeForAdmin(OnboardingFlowPresenter onboardingFlowPresenter) {
        NullChecks.checkNotNullParameter(onboardingFlowPresenter, "this$0");
        SessionStorage sessionStorage = onboardingFlowPresenter.sessionStorage;
        if (sessionStorage.plainPreferences.getBoolean("X-phonenear-login-completed", false) && Once.beenDone("ONCE_CHECK_PRIVACY_STATEMENT")) {
            ((AuthenticationManager) onboardingFlowPresenter.authenticationManager).getClass();
            Once.markDone("ONCE_AUTHENTICATION_SUCCESS");
        }
        // Blocks until the accounts source emits its first item, which ResultMapper.ACTIVE_ACCOUNT
        // maps to a Boolean; an empty source makes firstOrError fail, so blockingGet throws.
        Object accountActive = ((io.reactivex.rxjava3.core.Flowable<Object>) ((AccountRepository) onboardingFlowPresenter.dataService).getAccounts()).firstOrError().map(ResultMapper.ACTIVE_ACCOUNT).blockingGet();
        NullChecks.checkNotNullExpressionValue(accountActive, "blockingGet(...)");
        // Read the conditions from the outside in. With no active account, no accepted privacy
        // statement and no recorded login, the result is the subscription screen. With only an
        // active account, it is the terms screen, and with a recorded login but no privacy mark,
        // the viewer terms screen. Once privacy is accepted, it is the first missing permission
        // among auto-reset, location, notification, activity recognition and battery, else null.
        // This chain offers no VPN, accessibility or education step and never marks completion.
        return (((Boolean) accountActive).booleanValue() || Once.beenDone("ONCE_CHECK_PRIVACY_STATEMENT") || sessionStorage.plainPreferences.getBoolean("X-phonenear-login-completed", false)) ? (Once.beenDone("ONCE_CHECK_PRIVACY_STATEMENT") || sessionStorage.plainPreferences.getBoolean("X-phonenear-login-completed", false)) ? Once.beenDone("ONCE_CHECK_PRIVACY_STATEMENT") ? onboardingFlowPresenter.isAutoResetPermissionMissing() ? onboardingFlowPresenter.resolveActivityClass(StringResourceIds.AutoResetPermissionActivity) : onboardingFlowPresenter.isLocationServicesEnabled() ? onboardingFlowPresenter.resolveActivityClass(StringResourceIds.LocationPermissionActivity) : onboardingFlowPresenter.isNotificationPermissionMissing() ? onboardingFlowPresenter.resolveActivityClass(StringResourceIds.NotificationPermissionActivity) : OnboardingFlowPresenter.isOnceExpired("ONCE_CHECK_ACTIVITY_RECOGNITION_PERMISSION") && onboardingFlowPresenter.isActivityRecognitionMissing() ? onboardingFlowPresenter.resolveActivityClass(StringResourceIds.ActivityRecognitionPermissionActivity) : onboardingFlowPresenter.isBatteryPermissionMissing() ? onboardingFlowPresenter.resolveActivityClass(StringResourceIds.BatteryPermissionSetupActivity) : null : ViewerTermsAndConditionsActivity.class : TermsAndConditionsActivity.class : SubscriptionActivity.class;
    }
}
