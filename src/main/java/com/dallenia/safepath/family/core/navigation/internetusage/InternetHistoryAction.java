package com.dallenia.safepath.family.core.navigation.internetusage;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.navigation.NavigationAction;

/**
 * Navigates to the internet history screen based on profile id
 */
public final class InternetHistoryAction extends NavigationAction {
    /**
     * Accepts any ComposeUpdater, but the router casts args to InternetHistoryArgs, so any other
     * type throws ClassCastException there.
     */
    public InternetHistoryAction(ComposeUpdater arguments) {
        super(arguments);
    }
}
