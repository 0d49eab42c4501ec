/*
 * A Function bound to one profile id. Kind 0 picks that profile out of a map, and any other kind
 * keeps only the devices assigned to that profile.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ProfileLookupFunction implements io.reactivex.rxjava3.functions.Function {
   public final int kind;
   public final Long profileId;

   public ProfileLookupFunction(Long profileId, int kind) {
      this.kind = kind;
      this.profileId = profileId;
   }

   @Override
   public final Object apply(Object input) {
      int kind = this.kind;
      Long profileId = this.profileId;
      switch (kind) {
         case 0: {
            Profile profile = (Profile) ((Map) input).get(profileId);
            // A missing key becomes a Flowable error carrying UNKNOWN_ERROR rather than an empty
            // stream. Map.get compares with equals, so the map's keys must be Long for the lookup
            // to match.
            return profile != null ? io.reactivex.rxjava3.core.Flowable.just(profile)
                  : io.reactivex.rxjava3.core.Flowable.error(new RepositoryException(ErrorType.UNKNOWN_ERROR));
         }
         default: {
            List devices = (List) input;
            ArrayList filtered = new ArrayList<>();
            for (Device device : (List<Device>) devices) {
               // Objects.equals accepts a null profileId, which then matches no device. For
               // example, id 3 over devices with profiles 3, 4, 3 keeps the first and third
               // devices, in their original order.
               if (Objects.equals(Long.valueOf(device.getProfile()), profileId)) {
                  filtered.add(device);
               }
            }
            // The result is a new list, and the input list is left unchanged.
            return filtered;
         }
      }
   }
}
