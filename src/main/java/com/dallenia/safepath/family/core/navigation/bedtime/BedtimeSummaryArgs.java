/*
 * Immutable payload for the bedtime summary screen: a profile id, a provision id and onboarding,
 * main-flow and init-data flags. BedtimeSummaryAction builds it after applying its default mask,
 * and BedtimeNavigationHandler copies each field into an intent extra. Equality, hashing and text
 * all use the same five fields.
 */
package com.dallenia.safepath.family.core.navigation.bedtime;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class BedtimeSummaryArgs extends ComposeUpdater {
   public final boolean fromMainFlow;
   public final boolean initData;
   public final boolean onboardingFlow;
   public final long profileId;
   /**
    * May be null, for example when bit 2 of BedtimeSummaryAction's mask is set; hashCode then uses
    * 0 for it.
    */
   public final String provisionId;

   public BedtimeSummaryArgs(long profileId, String provisionId, boolean onboardingFlow, boolean fromMainFlow, boolean initData) {
      this.profileId = profileId;
      this.provisionId = provisionId;
      this.onboardingFlow = onboardingFlow;
      this.fromMainFlow = fromMainFlow;
      this.initData = initData;
   }

   /**
    * The same reference is equal at once. Otherwise the other object must be a BedtimeSummaryArgs
    * with the same profileId, then provisionId goes through NullChecks.areEqual and the three
    * flags are compared in order, stopping at the first difference.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other instanceof BedtimeSummaryArgs) {
            BedtimeSummaryArgs that = (BedtimeSummaryArgs)other;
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

               if(this.initData != that.initData) {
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
    * Seeds with (profileIdHash * 31 + provisionIdHash) * 31, feeds onboardingFlow and then
    * fromMainFlow through SharedSnippets.hashStep, and adds Boolean.hashCode(initData), which is
    * 1231 or 1237. For profileId 7 and a null provisionId the seed is (7 * 31 + 0) * 31 = 6727.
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

      return Boolean.hashCode(this.initData) + SharedSnippets.hashStep(this.fromMainFlow, SharedSnippets.hashStep(this.onboardingFlow, (profileIdHash * 31 + provisionIdHash) * 31, 31), 31);
   }

   /**
    * The text begins with Args( and not the class name; the final initData field sets it apart
    * from the details args text.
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
      builder.append(", initData=");
      builder.append(this.initData);
      builder.append(")");
      return builder.toString();
   }
}
