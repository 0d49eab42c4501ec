/*
 * Delete-location-data action. PrivacyNavigationHandler casts its args to DeleteLocationDataArgs,
 * so any other ComposeUpdater throws ClassCastException there.
 */
package com.dallenia.safepath.family.core.navigation.settings;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class DeleteLocationDataAction extends NavigationAction {
    public DeleteLocationDataAction(ComposeUpdater deleteLocationDataArgs) {
        super(deleteLocationDataArgs);
    }
}
