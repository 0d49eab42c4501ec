/*
 * Screen-time navigation action whose args must be a ScreenTimeArgs, because
 * ScreenTimeNavigationHandler casts them to that type.
 */
package com.dallenia.safepath.family.core.navigation.screentime;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class ScreenTimeAction extends NavigationAction {
    public ScreenTimeAction(ComposeUpdater screenTimeArgs) {
        super(screenTimeArgs);
    }
}
