package com.dallenia.safepath.family.core.navigation.drive;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

/**
 * Always builds its own OccupantTypeArgs, so DriveRouter's cast always holds.
 */
public final class OccupantTypeAction extends NavigationAction {

    /**
     * Create a navigation action to change a driver occupant type
     * @param profileId occupant with the profileId who will be linked to the navigation action
     */
    public OccupantTypeAction(long profileId) {
        super(new OccupantTypeArgs(profileId));
    }

}
