/*
 * Action for the edit screen; the handler casts its args to NetworkLimitsEditArgs, so any other
 * args type fails there.
 */
package com.dallenia.safepath.family.core.navigation.networklimits;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class NetworkLimitsEditAction extends NavigationAction {
    public NetworkLimitsEditAction(ComposeUpdater args) {
        super(args);
    }
}
