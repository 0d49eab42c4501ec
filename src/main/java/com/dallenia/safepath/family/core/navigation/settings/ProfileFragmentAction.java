/*
 * Profile-settings action. ProfileFragmentNavigationHandler casts its args to ProfileFragmentArgs,
 * so any other ComposeUpdater throws ClassCastException there.
 */
package com.dallenia.safepath.family.core.navigation.settings;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class ProfileFragmentAction extends NavigationAction {
    public ProfileFragmentAction(ComposeUpdater profileFragmentArgs) {
        super(profileFragmentArgs);
    }
}
