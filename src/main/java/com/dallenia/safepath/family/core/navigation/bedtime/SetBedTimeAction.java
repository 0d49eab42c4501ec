/*
 * Navigation action for the bedtime setup screen; BedtimeNavigationHandler reads its args as a
 * ProfileIdArgs, so callers must pass one.
 */
package com.dallenia.safepath.family.core.navigation.bedtime;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class SetBedTimeAction extends NavigationAction {
   public SetBedTimeAction(ComposeUpdater args) {
      super(args);
   }
}
