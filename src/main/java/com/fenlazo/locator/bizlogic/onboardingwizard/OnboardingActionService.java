package com.fenlazo.locator.bizlogic.onboardingwizard;

import com.fenlazo.ring.navigator.Action;

import io.reactivex.Maybe;

/**
 * The steps of the onboarding wizard.
 */
public interface OnboardingActionService {
    void setupShouldShowSkipDialogWhenPairAll(boolean shouldShow);

    /** Where the wizard goes after the given step, or nothing when it has no next step. */
    Maybe<Action<?>> getNextAction(OnboardingViewState viewState);
}
