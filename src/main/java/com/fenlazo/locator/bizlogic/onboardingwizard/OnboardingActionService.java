package com.fenlazo.locator.bizlogic.onboardingwizard;

/**
 * The steps of the onboarding wizard.
 */
public interface OnboardingActionService {
    void setupShouldShowSkipDialogWhenPairAll(boolean shouldShow);
}
