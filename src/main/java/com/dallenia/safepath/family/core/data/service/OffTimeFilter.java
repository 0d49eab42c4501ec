/*
 * Predicate that keeps a profile off-time only when it is enabled and has a start, end and type,
 * and when it applies to one of two dates. It matches if its days include the start date's weekday
 * and ProfileServiceImpl.isWithinOffTime accepts that date in the zone. For bed-time types only,
 * the same test on the end date can also make it match.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

public final class OffTimeFilter implements Predicate {
    public final LocalDate end;
    public final ProfileServiceImpl service;
    public final LocalDate start;
    public final ZoneId zone;

    public OffTimeFilter(ProfileServiceImpl profileServiceImpl, LocalDate localDate, ZoneId zoneId, LocalDate localDate2) {
        this.service = profileServiceImpl;
        this.start = localDate;
        this.zone = zoneId;
        this.end = localDate2;
    }

    @Override
    public final boolean test(Object obj) {
        ProfileOffTime profileOffTime = (ProfileOffTime) obj;
        this.service.getClass();
        // A disabled off-time, or one missing start, end or type, is dropped before any date is
        // tested.
        if (!profileOffTime.getEnabled() || profileOffTime.getEnd() == null || profileOffTime.getStart() == null || profileOffTime.getType() == null) {
            return false;
        }
        List<DayOfWeek> days = profileOffTime.getDays();
        LocalDate localDate = this.start;
        if (days.contains(localDate.getDayOfWeek()) && ProfileServiceImpl.isWithinOffTime(profileOffTime, localDate, this.zone)) {
            return true;
        }
        // Bed times may also match on the second date
        LocalDate localDate2 = this.end;
        // A non-bed-time off-time that failed on the start date is rejected here even if it would
        // match the end date.
        if (!ProfileServiceImpl.isWithinOffTime(profileOffTime, localDate2, this.zone) || !profileOffTime.getDays().contains(localDate2.getDayOfWeek()) || !Arrays.asList(new ProfileOffTimeType[]{ProfileOffTimeType.BedTimeWeekday, ProfileOffTimeType.BedTimeWeekend}).contains(profileOffTime.getType())) {
            return false;
        }
        return true;
    }
}
