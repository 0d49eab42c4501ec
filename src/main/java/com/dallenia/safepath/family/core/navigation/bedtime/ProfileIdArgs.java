/*
 * Value payload holding only a profile id, which BedtimeNavigationHandler expects inside a
 * SetBedTimeAction; equals, hashCode and toString all derive from that single long.
 */
package com.dallenia.safepath.family.core.navigation.bedtime;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class ProfileIdArgs extends ComposeUpdater {
   public final long profileId;

   public ProfileIdArgs(long profileId) {
      this.profileId = profileId;
   }

   /**
    * Equal when it is the same reference, or another ProfileIdArgs with the same profileId; any
    * other type, including null, is unequal.
    */
   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ProfileIdArgs) {
            ProfileIdArgs that = (ProfileIdArgs)other;
            if(this.profileId != that.profileId) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   /**
    * Long.hashCode XORs the high and low 32-bit halves, so profileId 5 hashes to 5 while -1 hashes
    * to 0.
    */
   @Override
   public final int hashCode() {
      return Long.hashCode(this.profileId);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Args(profileId=");
      builder.append(this.profileId);
      builder.append(")");
      return builder.toString();
   }
}
