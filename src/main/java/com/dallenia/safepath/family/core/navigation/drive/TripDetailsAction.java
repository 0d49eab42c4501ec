package com.dallenia.safepath.family.core.navigation.drive;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.navigation.NavigationAction;

/**
 * Carries any ComposeUpdater; DriveRouter casts it to TripDetailsArgs.
 */
public final class TripDetailsAction extends NavigationAction {

    /**
     * Constructs class
     *
     * @param args which was linked to the navigation action
     */
    public TripDetailsAction(ComposeUpdater args) {
        super(args);
    }
}
