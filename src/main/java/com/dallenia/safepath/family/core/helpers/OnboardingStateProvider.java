/*
 * Defines the contract for onboarding state: the is…Missing and is…Pending queries report which
 * setup steps remain, the mark…Done methods record finished steps, and the rest start, stop, reset
 * or finish the flow, with getActivityClass mapping a layout type id to its screen.
 */
package com.dallenia.safepath.family.core.helpers;

public interface OnboardingStateProvider {

    boolean isVpnSetupPending();

    boolean isLocationServicesEnabled();

    boolean isLocationPermissionMissing();

    boolean isActivityRecognitionMissing();

    void resumeOnboarding();

    boolean isChildEducationPending();

    void setAutoResetEnabled(boolean enabled);

    void stopOnboarding();

    void resetOnboardingState();

    boolean isNotificationPermissionMissing();

    void markAccessibilityStepDone();

    boolean isUsagePermissionMissing();

    void markNotificationStepDone();

    boolean isBatteryPermissionMissing();

    void markUsageStepDone();

    /**
     * Returns an RxJava Maybe, so at most one value is emitted before it ends.
     */
    io.reactivex.rxjava3.core.Maybe getOnboardingObservable();

    void markBatteryStepDone();

    void requestBatteryOptimizationExemption();

    boolean isAutoResetPermissionMissing();

    boolean isAccessibilityServiceMissing();

    void markVpnSetupStepDone();

    void markPrivacyStepDone();

    void markChildEducationStepDone();

    void finishDevicePermissionSetup();

    /** The screen that shows the step of this layout type. */
    Class getActivityClass(int layoutTypeId);
}
