/*
 * Action for the intro screen; the handler casts its args to NetworkLimitsIntroArgs, so any other
 * args type fails that cast.
 */
package com.dallenia.safepath.family.core.navigation.networklimits;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class NetworkLimitsIntroAction extends NavigationAction {
    public NetworkLimitsIntroAction(ComposeUpdater args) {
        super(args);
    }
}
