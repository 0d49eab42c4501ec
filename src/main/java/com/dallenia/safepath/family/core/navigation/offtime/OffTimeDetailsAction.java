/*
 * Action for the off-time details screen. It wraps all six values, any of which may be null, in an
 * OffTimeDetailsArgs, so the handler's cast always matches.
 */
package com.dallenia.safepath.family.core.navigation.offtime;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

import java.time.LocalTime;
import java.util.List;

public final class OffTimeDetailsAction extends NavigationAction {
    public OffTimeDetailsAction(Long profileId, String offTimeId, String offTimeName, List offTimeDays, LocalTime offTimeStart, LocalTime offTimeEnd) {
        super(new OffTimeDetailsArgs(profileId, offTimeId, offTimeName, offTimeDays, offTimeStart, offTimeEnd));
    }
}
