/*
 * Builds and updates the off time list that the adapter shows. getOffTimes(long) reads the stored
 * profiles when subscribed and returns the chosen profile's own off times, followed by grouped
 * schedules from the other profiles. getOffTimes(long, boolean) refreshes the stored profiles
 * unless fromCache is set. updateOffTime sends a patch for one enabled flag and then rebuilds the
 * same list. Every list comes from existingOffTimes, which treats off times as the same schedule
 * when name, start, end and days match.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime;

import androidx.compose.ui.node.ItemComparator;
import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ExistingOffTime;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ExistingOffTimeProfile;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ProfileOffTimeChecker;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.utils.ProfileConstants;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class OffTimeViewModel extends ViewModel {
    public static final ItemComparator FACTORY = new ItemComparator(9);
    public final ProfileOffTimeChecker helper;
    public final ProfileService profileService;

    public OffTimeViewModel(ProfileService profileService, ProfileOffTimeChecker helper) {
        super();
        NullChecks.checkNotNullParameter(profileService, "profileService");
        this.profileService = profileService;
        this.helper = helper;
    }

    /**
     * Whether the list shows the account's off times (no profile chosen) rather than one profile's.
     */
    public final boolean isOffTimeAccountView(long profileId) {
        return profileId == ProfileConstants.UNKNOWN_PROFILE_ID;
    }

    /**
     * The profile's own off times (existsIn null), then the off times of the other profiles that
     * it has not (one entry per schedule, existsIn naming the profiles that have it).
     */
    public final Single<List<ExistingOffTime>> getOffTimes(long profileId) {
        // fromCallable defers the work until subscription and runs it again for each subscriber,
        // so each one reads the profiles as stored at that moment.
        return Single.fromCallable(() -> existingOffTimes(profileId));
    }

    /**
     * Fetches the family's profiles again, so the next getOffTimes reads fresh ones; with
     * fromCache the stored ones stay.
     */
    public final Completable getOffTimes(long profileId, boolean fromCache) {
        return fromCache ? Completable.complete() : profileService.refreshProfiles();
    }

    /**
     * Turns one of the profile's off times on or off, sends the change (a JSON patch of its
     * enabled flag) and gives the list again.
     */
    public final Single<List<ExistingOffTime>> updateOffTime(long profileId, String offTimeId, boolean enabled) {
        NullChecks.checkNotNullParameter(offTimeId, "offTimeId");
        return profileService.getProfileFlow(profileId).flatMap(original -> {
            List<ProfileOffTime> offTimes = original.getData().getOffTimes();
            List<Map<String, Object>> changes = new ArrayList<>();
            // index counts every stored entry, not only those of type OffTime, so the path matches
            // the position in the stored offTimes array. For example, a match at position 2 gives
            // /data/offTimes/2/enabled. No match sends an empty change list, and a repeated id
            // adds one operation per match.
            for (int index = 0; index < offTimes.size(); index++) {
                if (offTimes.get(index).getId().equals(offTimeId)) {
                    Map<String, Object> change = new LinkedHashMap<>();
                    change.put("op", "replace");
                    change.put("path", "/data/offTimes/" + index + "/enabled");
                    change.put("value", enabled);
                    changes.add(change);
                }
            }
            // The list is rebuilt only after the patch result arrives; a failed profile fetch or
            // patch fails the returned Single instead.
            return profileService.patch(profileId, changes).toSingle();
        }).map(saved -> existingOffTimes(profileId));
    }

    /**
     * A missing profile yields no own entries, but every other profile's schedules are still
     * listed. Only entries of type OffTime are used, from either side.
     */
    private List<ExistingOffTime> existingOffTimes(long profileId) {
        List<ExistingOffTime> result = new ArrayList<>();
        Profile profile = profileService.getProfile(profileId);
        List<ProfileOffTime> own = new ArrayList<>();
        if (profile != null) {
            for (ProfileOffTime offTime : profile.getData().getOffTimes()) {
                if (offTime.getType() == ProfileOffTimeType.OffTime) {
                    own.add(offTime);
                    result.add(new ExistingOffTime(offTime, null));
                }
            }
        }
        // Off times of other profiles with the same schedule are grouped under the first one.
        Map<List<Object>, ProfileOffTime> schedules = new LinkedHashMap<>();
        // Both maps are insertion-ordered and share keys, so grouped entries follow the order in
        // which getAll first yields each schedule.
        Map<List<Object>, List<ExistingOffTimeProfile>> holders = new LinkedHashMap<>();
        for (Profile other : profileService.getAll()) {
            // Skipping the chosen profile keeps its own off times out of the grouped part, where
            // existsIn would otherwise name it.
            if (other.getId() == profileId) {
                continue;
            }
            for (ProfileOffTime offTime : other.getData().getOffTimes()) {
                // Schedules the chosen profile already has are left out, so the grouped part
                // offers only ones it lacks.
                if (offTime.getType() != ProfileOffTimeType.OffTime || hasSchedule(own, offTime)) {
                    continue;
                }
                List<Object> key = schedule(offTime);
                // putIfAbsent keeps the first profile's off time for the group, while
                // computeIfAbsent collects every holding profile. For example, if B and C both
                // hold the same bedtime schedule and the chosen profile does not, one entry
                // appears with B's ProfileOffTime and existsIn [B, C].
                schedules.putIfAbsent(key, offTime);
                holders.computeIfAbsent(key, k -> new ArrayList<>())
                        .add(new ExistingOffTimeProfile(other.getId(), other.getCreatedAt(), other.getName(), other.getImageUrl()));
            }
        }
        for (Map.Entry<List<Object>, ProfileOffTime> entry : schedules.entrySet()) {
            result.add(new ExistingOffTime(entry.getValue(), holders.get(entry.getKey())));
        }
        return result;
    }

    /**
     * List.equals compares elements pairwise with equals, so two off times share a key when name,
     * start, end and days all match, whatever their ids or enabled flags.
     */
    private static List<Object> schedule(ProfileOffTime offTime) {
        return java.util.Arrays.asList(offTime.getName(), offTime.getStart(), offTime.getEnd(), offTime.getDays());
    }

    private static boolean hasSchedule(List<ProfileOffTime> offTimes, ProfileOffTime offTime) {
        for (ProfileOffTime candidate : offTimes) {
            if (Objects.equals(schedule(candidate), schedule(offTime))) {
                return true;
            }
        }
        return false;
    }
}
