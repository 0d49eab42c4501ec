/*
 * Requests the time limits intro screen; the handler casts the given args to TimeLimitsIntroArgs.
 */
package com.dallenia.safepath.family.core.navigation.timelimits;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class TimeLimitsIntroAction extends NavigationAction {
    public TimeLimitsIntroAction(ComposeUpdater args) {
        super(args);
    }
}
