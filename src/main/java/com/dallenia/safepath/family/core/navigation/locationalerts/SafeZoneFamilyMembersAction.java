package com.dallenia.safepath.family.core.navigation.locationalerts;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.navigation.NavigationAction;

/**
 * Action for navigating to the safe zone family members activity
 */
public final class SafeZoneFamilyMembersAction extends NavigationAction {
    /**
     * Accepts any ComposeUpdater, but the router casts args to SafeZoneEditArgs, so any other type
     * throws ClassCastException there.
     */
    public SafeZoneFamilyMembersAction(ComposeUpdater navigationArguments) {
        super(navigationArguments);
    }
}
