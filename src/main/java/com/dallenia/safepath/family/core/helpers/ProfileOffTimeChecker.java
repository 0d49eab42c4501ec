/*
 * Answers whether any profile other than the given id has an off-time entry of type OffTime,
 * reading every profile from the profile service.
 */
package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProfileOffTimeChecker {
    public final ProfileService profileService;

    public ProfileOffTimeChecker(ProfileService profileService) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        this.profileService = profileService;
    }

    public final boolean hasOffTimeForOtherProfiles(long profileId) {
        // The cast requires the service to be a ProfileServiceImpl; any other implementation
        // throws ClassCastException.
        List<Profile> all = ((ProfileServiceImpl) this.profileService).getAll();
        NullChecks.checkNotNullExpressionValue(all, "getAll(...)");
        Iterable<Profile> iterable = all;
        // Each profile maps to one Boolean, and the list is then ORed together. The capacity is
        // the list's size, with 10 used only when the Iterable is not a Collection.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Profile profile : iterable) {
            boolean hasOffTime = false;
            // The profile with the given id always contributes false, so its own off times are
            // ignored.
            if (profile.getId() != profileId) {
                // Profile data and its off-time list must be non-null for every other profile.
                Iterable<ProfileOffTime> offTimes = profile.getData().getOffTimes();
                // An empty collection skips the loop and stays false.
                if (!(offTimes instanceof Collection) || !((Collection) offTimes).isEmpty()) {
                    Iterator<ProfileOffTime> it = offTimes.iterator();
                    while (it.hasNext()) {
                        if (it.next().getType() == ProfileOffTimeType.OffTime) {
                            hasOffTime = true;
                            break;
                        }
                    }
                }
            }
            arrayList.add(Boolean.valueOf(hasOffTime));
        }
        Iterator resultIterator = arrayList.iterator();
        // No profiles at all gives false.
        if (!resultIterator.hasNext()) {
            return false;
        }
        // Example: profile 1 has an OffTime entry and profile 2 has none. Id 2 gives [true, false]
        // and returns true; id 1 gives [false, false] and returns false.
        Boolean anyOffTime = (Boolean) resultIterator.next();
        while (resultIterator.hasNext()) {
            anyOffTime = Boolean.valueOf(anyOffTime.booleanValue() || ((Boolean) resultIterator.next()).booleanValue());
        }
        return anyOffTime.booleanValue();
    }
}
