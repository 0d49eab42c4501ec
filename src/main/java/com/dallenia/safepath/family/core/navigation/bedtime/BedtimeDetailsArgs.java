/*
 * Immutable payload for the bedtime details screen, holding a profile id, a provision id and three
 * flags. BedTimeDetailsNavigation creates it, and BedtimeNavigationHandler copies each public
 * field into an intent extra. equals, hashCode and toString all cover the same five fields.
 */
package com.dallenia.safepath.family.core.navigation.bedtime;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class BedtimeDetailsArgs extends ComposeUpdater {
   public final boolean fromMainFlow;
   public final boolean isWeekend;
   public final boolean onboardingFlow;
   public final long profileId;
   /**
    * hashCode maps a null provisionId to 0.
    */
   public final String provisionId;

   public BedtimeDetailsArgs(long profileId, String provisionId, boolean onboardingFlow, boolean fromMainFlow, boolean isWeekend) {
      this.profileId = profileId;
      this.provisionId = provisionId;
      this.onboardingFlow = onboardingFlow;
      this.fromMainFlow = fromMainFlow;
      this.isWeekend = isWeekend;
   }

   /**
    * Returns true for the same reference. Otherwise other must be a BedtimeDetailsArgs with the
    * same profileId; provisionId is then compared through NullChecks.areEqual and each flag by
    * value, and the first mismatch returns false.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other instanceof BedtimeDetailsArgs) {
            BedtimeDetailsArgs that = (BedtimeDetailsArgs)other;
            if(this.profileId == that.profileId) {
               if(!NullChecks.areEqual(this.provisionId, that.provisionId)) {
                  return false;
               }

               if(this.onboardingFlow != that.onboardingFlow) {
                  return false;
               }

               if(this.fromMainFlow != that.fromMainFlow) {
                  return false;
               }

               if(this.isWeekend != that.isWeekend) {
                  return false;
               }
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   /**
    * Starts from profileIdHash * 31 + provisionIdHash and multiplies that by 31.
    * SharedSnippets.hashStep then folds in onboardingFlow and fromMainFlow, and
    * Boolean.hashCode(isWeekend), which is 1231 or 1237, is added last. For profileId 5 and a null
    * provisionId the seed is (5 * 31 + 0) * 31 = 4805.
    */
   @Override
   public final int hashCode() {
      int profileIdHash = Long.hashCode(this.profileId);
      String provisionId = this.provisionId;
      int provisionIdHash;
      if(provisionId != null) {
         provisionIdHash = provisionId.hashCode();
      } else {
         provisionIdHash = 0;
      }

      return Boolean.hashCode(this.isWeekend) + SharedSnippets.hashStep(this.fromMainFlow, SharedSnippets.hashStep(this.onboardingFlow, (profileIdHash * 31 + provisionIdHash) * 31, 31), 31);
   }

   /**
    * The prefix is Args( rather than the class name, so only the trailing isWeekend field sets
    * this text apart from the other args classes.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Args(profileId=");
      builder.append(this.profileId);
      builder.append(", provisionId=");
      builder.append(this.provisionId);
      builder.append(", onboardingFlow=");
      builder.append(this.onboardingFlow);
      builder.append(", fromMainFlow=");
      builder.append(this.fromMainFlow);
      builder.append(", isWeekend=");
      builder.append(this.isWeekend);
      builder.append(")");
      return builder.toString();
   }
}
