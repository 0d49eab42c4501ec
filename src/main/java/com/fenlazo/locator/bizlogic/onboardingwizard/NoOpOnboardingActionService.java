package com.fenlazo.locator.bizlogic.onboardingwizard;


/** The onboarding actions of a build without the onboarding wizard: nothing is kept. */
public class NoOpOnboardingActionService implements OnboardingActionService {

    @Override
    public void setupShouldShowSkipDialogWhenPairAll(boolean shouldShow) {
    }
}
