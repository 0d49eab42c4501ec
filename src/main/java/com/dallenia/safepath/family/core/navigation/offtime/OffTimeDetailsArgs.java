/*
 * Value that carries everything the off-time details screen can be opened with: a profile id, an
 * off-time id, a name, a list of days, and start and end times. Every field may be null. equals
 * and hashCode cover all six fields, and the handler copies only the non-null ones into the
 * intent.
 */
package com.dallenia.safepath.family.core.navigation.offtime;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

import java.time.LocalTime;
import java.util.List;

public final class OffTimeDetailsArgs extends ComposeUpdater {
    public final Long profileId;
    public final String offTimeId;
    public final String offTimeName;
    /**
     * The list is stored as passed, without a copy; the handler makes an ArrayList copy only when
     * it builds the intent.
     */
    public final List offTimeDays;
    public final LocalTime offTimeStart;
    public final LocalTime offTimeEnd;

    public OffTimeDetailsArgs(Long profileId, String offTimeId, String offTimeName, List offTimeDays, LocalTime offTimeStart, LocalTime offTimeEnd) {
        this.profileId = profileId;
        this.offTimeId = offTimeId;
        this.offTimeName = offTimeName;
        this.offTimeDays = offTimeDays;
        this.offTimeStart = offTimeStart;
        this.offTimeEnd = offTimeEnd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OffTimeDetailsArgs)) {
            return false;
        }
        OffTimeDetailsArgs offTimeDetailsArgs = (OffTimeDetailsArgs) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!NullChecks.areEqual(this.profileId, offTimeDetailsArgs.profileId)) {
            return false;
        }
        if (!NullChecks.areEqual(this.offTimeId, offTimeDetailsArgs.offTimeId)) {
            return false;
        }
        if (!NullChecks.areEqual(this.offTimeName, offTimeDetailsArgs.offTimeName)) {
            return false;
        }
        if (!NullChecks.areEqual(this.offTimeDays, offTimeDetailsArgs.offTimeDays)) {
            return false;
        }
        if (!NullChecks.areEqual(this.offTimeStart, offTimeDetailsArgs.offTimeStart)) {
            return false;
        }
        return NullChecks.areEqual(this.offTimeEnd, offTimeDetailsArgs.offTimeEnd);
    }

    @Override
    public final int hashCode() {
        Long id = this.profileId;
        int endHash = 0;
        // A running total over the six fields: each step adds the next field's hash, counting null
        // as 0, and multiplies by 31. Example: profileId 1 with every other field null goes 31,
        // 961, 29791, 923521, 28629151, and adding 0 for the end time leaves 28629151.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String timeId = this.offTimeId;
        result = (result + (timeId == null ? 0 : timeId.hashCode())) * 31;
        String name = this.offTimeName;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        List days = this.offTimeDays;
        result = (result + (days == null ? 0 : days.hashCode())) * 31;
        LocalTime start = this.offTimeStart;
        result = (result + (start == null ? 0 : start.hashCode())) * 31;
        LocalTime end = this.offTimeEnd;
        // The last field is added without a further multiply by 31, so an end time's hash counts
        // once.
        if (end != null) {
            endHash = end.hashCode();
        }
        return result + endHash;
    }

    @Override
    public final String toString() {
        return "Args(profileId=" + this.profileId + ", offTimeId=" + this.offTimeId + ", offTimeName=" + this.offTimeName + ", offTimeDays=" + this.offTimeDays + ", offTimeStart=" + this.offTimeStart + ", offTimeEnd=" + this.offTimeEnd + ")";
    }
}
