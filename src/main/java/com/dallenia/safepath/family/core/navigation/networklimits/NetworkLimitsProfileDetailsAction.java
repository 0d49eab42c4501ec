/*
 * Action for the profile screen in the network-limits flow; the handler casts its args to
 * NetworkLimitsProfileDetailsArgs, so any other type fails there.
 */
package com.dallenia.safepath.family.core.navigation.networklimits;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class NetworkLimitsProfileDetailsAction extends NavigationAction {
    public NetworkLimitsProfileDetailsAction(ComposeUpdater args) {
        super(args);
    }
}
