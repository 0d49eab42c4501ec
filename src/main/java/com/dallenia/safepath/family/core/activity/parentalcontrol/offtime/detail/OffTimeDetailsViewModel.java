/*
 * Answers lookups about a profile's off times by reading the profile from ProfileService.
 * findOffTime picks one entry by id. findOverlap places the proposed period and each other entry
 * on today's date and tests them with isOverlapping, also shifting the other entry a day either
 * way. Both methods return null when nothing matches.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ProfileOffTimeChecker;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OffTimeDetailsViewModel extends ViewModel {
    public final ProfileService profileService;
    public final ProfileOffTimeChecker helper;

    /**
     * Only profileService is checked for null; the checker is stored as given.
     */
    public OffTimeDetailsViewModel(ProfileService profileService, ProfileOffTimeChecker profileOffTimeChecker) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        this.profileService = profileService;
        this.helper = profileOffTimeChecker;
    }

    // Whether the range from start to end overlaps the range from otherStart to otherEnd
    public static boolean isOverlapping(LocalDateTime start, LocalDateTime end, LocalDateTime otherStart, LocalDateTime otherEnd) {
        // Comparisons are strict, so ranges that only touch do not overlap: 08:00–09:00 against
        // 09:00–10:00 gives false, while two identical ranges give true through the second clause.
        return start.isAfter(otherStart) && start.isBefore(otherEnd) || end.isAfter(otherStart) && start.isBefore(otherEnd)
                || otherStart.isAfter(start) && otherStart.isBefore(end) || otherEnd.isAfter(start) && otherEnd.isBefore(end);
    }

    public final ProfileOffTime findOffTime(long profileId, String offTimeId) {
        List offTimes;
        Profile profile = ((ProfileServiceImpl) this.profileService).getProfile(Long.valueOf(profileId));
        Object obj = null;
        ProfileData data;
        // A missing profile or missing data becomes an empty list, so the loop finds nothing and
        // null is returned.
        if (profile != null && (data = profile.getData()) != null) {
            offTimes = data.getOffTimes();
        } else {
            offTimes = null;
        }
        if (offTimes == null) {
            offTimes = CollectionsKt.emptyList();
        }
        Iterator it = offTimes.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                ProfileOffTime profileOffTime = (ProfileOffTime) next;
                // Entries of any other type are skipped even when the id matches, and the first
                // match in list order wins.
                if (profileOffTime.getType() == ProfileOffTimeType.OffTime && NullChecks.areEqual(profileOffTime.getId(), offTimeId)) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        return (ProfileOffTime) obj;
    }

    /**
     * The profile's first other off time (bedtimes included) whose hours overlap the given one's on
     * one of its days, or null. A period whose end is not after its start runs into the next day,
     * like a bedtime from 22:00 to 07:00, so the other's run on the day before or after counts too.
     */
    public final ProfileOffTime findOverlap(long profileId, String offTimeId, LocalTime start, LocalTime end, List<DayOfWeek> days) {
        Profile profile = this.profileService.getProfile(profileId);
        if (profile == null) {
            return null;
        }
        // Both periods are pinned to the same date, so only clock times and the day shifts below
        // decide overlap.
        LocalDate today = LocalDate.now();
        LocalDateTime startAt = today.atTime(start);
        // An end at or before the start moves to the next day, so 22:00–07:00 becomes today 22:00
        // to tomorrow 07:00, and equal times span 24 hours.
        LocalDateTime endAt = end.isAfter(start) ? today.atTime(end) : today.plusDays(1).atTime(end);
        for (ProfileOffTime offTime : profile.getData().getOffTimes()) {
            // The entry being edited is skipped so that it is not reported as clashing with
            // itself.
            if (offTime.getId().equals(offTimeId)) {
                continue;
            }
            LocalDateTime otherStart = today.atTime(offTime.getStart());
            LocalDateTime otherEnd = offTime.getEnd().isAfter(offTime.getStart())
                    ? today.atTime(offTime.getEnd()) : today.plusDays(1).atTime(offTime.getEnd());
            List<DayOfWeek> otherDays = offTime.getDays();
            for (DayOfWeek day : days) {
                // Example: a Monday 06:00–08:00 period against a Sunday 22:00–07:00 entry finds
                // Sunday through day.minus(1). The entry moves to yesterday 22:00 until today
                // 07:00, which overlaps. DayOfWeek arithmetic wraps, so Sunday plus one is Monday.
                if (otherDays.contains(day) && isOverlapping(startAt, endAt, otherStart, otherEnd)
                        || otherDays.contains(day.plus(1)) && isOverlapping(startAt, endAt, otherStart.plusDays(1), otherEnd.plusDays(1))
                        || otherDays.contains(day.minus(1)) && isOverlapping(startAt, endAt, otherStart.minusDays(1), otherEnd.minusDays(1))) {
                    return offTime;
                }
            }
        }
        return null;
    }
}
