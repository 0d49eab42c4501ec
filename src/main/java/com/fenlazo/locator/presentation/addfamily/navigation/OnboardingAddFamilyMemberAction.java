package com.fenlazo.locator.presentation.addfamily.navigation;

import com.fenlazo.ring.navigator.ArglessAction;

/**
 * The onboarding's add-family-member step. The add-family screens name it as the screen that
 * stays on the back stack when they move on.
 */
public class OnboardingAddFamilyMemberAction extends ArglessAction {
}
