package com.fenlazo.locator.bizlogic.onboardingwizard;

/** The steps of the onboarding wizard that a screen can be at. */
public abstract class OnboardingViewState {

    /** The step that sets up the location alerts of a place. */
    public static final class OnboardingLocationAlert extends OnboardingViewState {
        public static final OnboardingLocationAlert INSTANCE = new OnboardingLocationAlert();

        private OnboardingLocationAlert() {
        }
    }
}
