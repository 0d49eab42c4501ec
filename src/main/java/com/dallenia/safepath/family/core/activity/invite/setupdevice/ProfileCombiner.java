/*
 * One RxJava Function whose behaviour is picked by the mode fixed at construction, always working
 * around the same Profile. Mode 0 pairs that profile with an incoming string, mode 2 pairs its id
 * with a count of confirmed devices, and every other mode tests a list of profiles through
 * checkProfiles. The caller must pass the input type its mode expects, because apply casts without
 * checking.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStatus;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.Collection;
import java.util.List;

public final class ProfileCombiner implements io.reactivex.rxjava3.functions.Function {

  public final int mode;
  public final Profile profile;

  public ProfileCombiner(Profile profile, int mode) {
    this.mode = mode;
    this.profile = profile;
  }

  public final Boolean checkProfiles(List<Profile> list) {
    switch (this.mode) {
      case 1:
        NullChecks.checkNotNullParameter(list, "profiles");
        // Mode 1 needs exactly two profiles, one of them matching this profile by the list's
        // contains, and the profile must be visible. A list of three fails even if it holds the
        // profile.
        return Boolean.valueOf((list.size() == 2 && list.contains(this.profile)) && this.profile.getVisible());
      default:
        NullChecks.checkNotNullParameter(list, "profiles");
        return Boolean.valueOf(list.contains(this.profile));
    }
  }

  @Override
  public final Object apply(Object obj) {
    int i = this.mode;
    Profile profile = this.profile;
    switch (i) {
      case 0:
        String str = (String) obj;
        NullChecks.checkNotNullParameter(str, "it");
        return new kotlin.Pair(profile, str);
      case 2:
        List<Device> list = (List) obj;
        NullChecks.checkNotNullParameter(list, "it");
        Long id = profile.getId();
        DeviceStatus deviceStatus = DeviceStatus.CONFIRMED;
        Iterable<Device> iterable = list;
        boolean isCollection = iterable instanceof Collection;
        int confirmedCount = 0;
        // An empty collection skips the loop and yields zero. For example, three devices of which
        // two are CONFIRMED give Pair(id, 2).
        if (!isCollection || !((Collection) iterable).isEmpty()) {
          int count = 0;
          for (Device device : iterable) {
            // Counting stops with an exception if the int count wraps negative.
            if ((device.getStatus() == deviceStatus) && (count = count + 1) < 0) {
              kotlin.collections.CollectionsKt.throwCountOverflow();
              throw null;
            }
          }
          confirmedCount = count;
        }
        return new kotlin.Pair(id, Integer.valueOf(confirmedCount));
      // Any mode other than 0 and 2, not just 1, lands here.
      default:
        return checkProfiles((List) obj);
    }
  }
}
