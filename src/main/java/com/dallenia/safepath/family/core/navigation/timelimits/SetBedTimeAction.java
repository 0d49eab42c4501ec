/*
 * Requests the bed time screen; the second argument becomes SetBedTimeArgs.provisionIdentifier and
 * may be null.
 */
package com.dallenia.safepath.family.core.navigation.timelimits;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class SetBedTimeAction extends NavigationAction {
    public SetBedTimeAction(long profileId, String str, boolean onboardingFlow, boolean fromMain) {
        super(new SetBedTimeArgs(profileId, str, onboardingFlow, fromMain));
    }
}
