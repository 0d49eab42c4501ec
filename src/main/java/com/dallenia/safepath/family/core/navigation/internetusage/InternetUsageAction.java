package com.dallenia.safepath.family.core.navigation.internetusage;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.navigation.NavigationAction;

/**
 * Navigates to the internet usage screen based on profile id
 */
public final class InternetUsageAction extends NavigationAction {
    /**
     * Accepts any ComposeUpdater, but the router casts args to InternetUsageArgs, so any other
     * type throws ClassCastException there.
     */
    public InternetUsageAction(ComposeUpdater arguments) {
        super(arguments);
    }
}
