/*
 * Requests the custom time limits screen; the handler later casts its args to
 * CustomTimeLimitsArgs, so pass that type.
 */
package com.dallenia.safepath.family.core.navigation.timelimits;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class CustomTimeLimitsAction extends NavigationAction {
    public CustomTimeLimitsAction(ComposeUpdater args) {
        super(args);
    }
}
