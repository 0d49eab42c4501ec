/*
 * Requests the main time limits screen, wrapping profile id, optional provision identifier and
 * both flow flags in TimeLimitsArgs.
 */
package com.dallenia.safepath.family.core.navigation.timelimits;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class TimeLimitsAction extends NavigationAction {
    public TimeLimitsAction(long profileId, String str, boolean onboardingFlow, boolean fromMain) {
        super(new TimeLimitsArgs(profileId, str, onboardingFlow, fromMain));
    }
}
