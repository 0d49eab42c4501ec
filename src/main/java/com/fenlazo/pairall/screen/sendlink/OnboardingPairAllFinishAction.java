package com.fenlazo.pairall.screen.sendlink;

import com.fenlazo.ring.navigator.ArglessAction;

/**
 * Ends the onboarding wizard from its pair-all step.
 */
public class OnboardingPairAllFinishAction extends ArglessAction {
}
