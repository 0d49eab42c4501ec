package com.fenlazo.locator.bizlogic.onboardingwizard;

import com.fenlazo.ring.navigator.Action;

import io.reactivex.Maybe;


/** The onboarding actions of a build without the onboarding wizard: nothing is kept. */
public class NoOpOnboardingActionService implements OnboardingActionService {

    @Override
    public void setupShouldShowSkipDialogWhenPairAll(boolean shouldShow) {
    }

    /** There is no wizard, so no step follows. */
    @Override
    public Maybe<Action<?>> getNextAction(OnboardingViewState viewState) {
        return Maybe.empty();
    }
}
