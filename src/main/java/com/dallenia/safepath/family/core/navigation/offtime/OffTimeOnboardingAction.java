/*
 * Action for the onboarding screen that builds its own OffTimeOnboardingArgs from the id and flag,
 * so the handler's cast always matches.
 */
package com.dallenia.safepath.family.core.navigation.offtime;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class OffTimeOnboardingAction extends NavigationAction {
    public OffTimeOnboardingAction(Long profileId, boolean fromOffTime) {
        super(new OffTimeOnboardingArgs(profileId, fromOffTime));
    }
}
