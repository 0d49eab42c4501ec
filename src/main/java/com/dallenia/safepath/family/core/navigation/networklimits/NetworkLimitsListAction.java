/*
 * Action for the list screen that builds its own NetworkLimitsListArgs from the id, so the
 * handler's cast on its args always matches.
 */
package com.dallenia.safepath.family.core.navigation.networklimits;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class NetworkLimitsListAction extends NavigationAction {
    public NetworkLimitsListAction(long profileId) {
        super(new NetworkLimitsListArgs(profileId));
    }
}
