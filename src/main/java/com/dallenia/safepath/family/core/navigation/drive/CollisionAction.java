package com.dallenia.safepath.family.core.navigation.drive;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.navigation.NavigationAction;

/**
 * Carries any ComposeUpdater; DriveRouter casts it to CollisionArgs, so other argument types fail
 * at navigation.
 */
public final class CollisionAction extends NavigationAction {

    /**
     * Constructs class
     *
     * @param args which was linked to the navigation action
     */
    public CollisionAction(ComposeUpdater args) {
        super(args);
    }
}
