/*
 * Navigation action for the bedtime summary screen that builds a BedtimeSummaryArgs and lets the
 * caller ask for per-parameter defaults through a bitmask.
 */
package com.dallenia.safepath.family.core.navigation.bedtime;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.shared.utils.ProfileConstants;

public final class BedtimeSummaryAction extends NavigationAction {
   // defaultsMask bits mark parameters that fall back to their defaults
   public BedtimeSummaryAction(long profileId, String provisionId, boolean onboardingFlow, boolean fromMainFlow, boolean initData, int defaultsMask) {
      // Bits 2, 4, 8 and 16 reset provisionId to null and onboardingFlow, fromMainFlow and
      // initData to false; for example, mask 6 clears provisionId and onboardingFlow and keeps the
      // rest.
      super(new BedtimeSummaryArgs(resolveProfileId(profileId, defaultsMask), (defaultsMask & 2) != 0?null:provisionId, (defaultsMask & 4) != 0?false:onboardingFlow, (defaultsMask & 8) != 0?false:fromMainFlow, (defaultsMask & 16) != 0?false:initData));
   }

   /**
    * Bit 1 swaps profileId for ProfileConstants.UNKNOWN_PROFILE_ID, which goes through
    * NullChecks.checkNotNull before longValue unboxes it; without that bit the given id passes
    * through unchanged.
    */
   private static long resolveProfileId(long profileId, int defaultsMask) {
      if((defaultsMask & 1) != 0) {
         Number unknownProfileId = ProfileConstants.UNKNOWN_PROFILE_ID;
         NullChecks.checkNotNull(unknownProfileId, "UNKNOWN_PROFILE_ID");
         profileId = unknownProfileId.longValue();
      }

      return profileId;
   }
}
