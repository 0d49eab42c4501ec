/*
 * Action for the off-time list screen that builds its own OffTimeArgs from the id and flag, so the
 * handler's cast always matches.
 */
package com.dallenia.safepath.family.core.navigation.offtime;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class OffTimesAction extends NavigationAction {
    public OffTimesAction(Long profileId, boolean fromOffTime) {
        super(new OffTimeArgs(profileId, fromOffTime));
    }
}
