/*
 * Navigation action for device setup; it accepts any ComposeUpdater, but BedtimeNavigationHandler
 * casts its args to SetUpDeviceParams.
 */
package com.dallenia.safepath.family.core.navigation.bedtime;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class SetUpDeviceNavigation extends NavigationAction {
   public SetUpDeviceNavigation(ComposeUpdater args) {
      super(args);
   }
}
