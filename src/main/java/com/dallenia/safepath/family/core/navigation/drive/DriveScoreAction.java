package com.dallenia.safepath.family.core.navigation.drive;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

/**
 * Always builds its own DriveScoreArgs, so DriveRouter's cast always holds.
 */
public final class DriveScoreAction extends NavigationAction {

    /**
     * Create a navigation action to the drive score screen
     *
     * @param profileId the profileId which should be linked to the navigation action
     */
    public DriveScoreAction(long profileId) {
        super(new DriveScoreArgs(profileId));
    }
}
