/*
 * Navigation action for the bedtime details screen; the constructor packs its five values into a
 * BedtimeDetailsArgs, which BedtimeNavigationHandler later unpacks into intent extras.
 */
package com.dallenia.safepath.family.core.navigation.bedtime;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class BedTimeDetailsNavigation extends NavigationAction {
   public BedTimeDetailsNavigation(long profileId, String provisionId, boolean onboardingFlow, boolean fromMainFlow, boolean isWeekend) {
      super(new BedtimeDetailsArgs(profileId, provisionId, onboardingFlow, fromMainFlow, isWeekend));
   }
}
