/*
 * Holds an immutable snapshot of the screen-time screen: enabled flag, profile name, allowed limit
 * range, weekend days, weekday and weekend limits, and the change, loading and error markers. New
 * states come from a defaults constructor or from copy$default, which copies an existing state and
 * replaces only the fields picked out by a bit mask. Both paths end in the primary constructor,
 * which checks profileName, limitRange and weekendDays with NullChecks. equals, hashCode and
 * toString cover all nine fields.
 */
package com.dallenia.safepath.family.core.activity.screentime.data;

import com.dallenia.safepath.family.core.activity.screentime.ScreenTimeEvents;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import java.time.DayOfWeek;
import java.util.Set;

public final class ScreenTimeState {
    public final boolean hasChanges;
    public final boolean isEnabled;
    public final boolean isLoading;
    /**
     * The only field the primary constructor accepts without a null check; equals and hashCode
     * both handle a null value.
     */
    public final ScreenTimeEvents error;
    public final kotlin.ranges.LongRange limitRange;
    public final String profileName;
    public final Set weekendDays;
    public final long weekLimit;
    public final long weekendLimit;

    public ScreenTimeState(boolean isEnabled, String profileName, kotlin.ranges.LongRange limitRange, Set weekendDays, long weekLimit, long weekendLimit, boolean hasChanges, boolean isLoading, ScreenTimeEvents error) {
        NullChecks.checkNotNullParameter(profileName, "profileName");
        NullChecks.checkNotNullParameter(limitRange, "limitRange");
        NullChecks.checkNotNullParameter(weekendDays, "weekendDays");
        this.isEnabled = isEnabled;
        this.profileName = profileName;
        this.limitRange = limitRange;
        this.weekendDays = weekendDays;
        this.weekLimit = weekLimit;
        this.weekendLimit = weekendLimit;
        this.hasChanges = hasChanges;
        this.isLoading = isLoading;
        this.error = error;
    }

    /**
     * Each mask bit chooses a default over the argument: 2 gives "" for profileName, 4 gives
     * LongRange(0, 720), 8 gives SATURDAY and SUNDAY via RxSchedulers.toSet, 16 gives weekLimit 0
     * and 64 gives hasChanges false. isEnabled, weekendLimit, isLoading and error are always
     * false, 0, false and null. With mask 94 (2+4+8+16+64) every field takes its default. If bit 2
     * or 4 is clear, null is passed on to the primary constructor's NullChecks.
     */
    public ScreenTimeState(Set weekendDays, long weekLimit, boolean hasChanges, int mask) {
        this(false, (mask & 2) != 0 ? "" : null, (mask & 4) != 0 ? new kotlin.ranges.LongRange(0L, 720L) : null, (mask & 8) != 0 ? RxSchedulers.toSet(new DayOfWeek[]{DayOfWeek.SATURDAY, DayOfWeek.SUNDAY}) : weekendDays, (mask & 16) != 0 ? 0L : weekLimit, 0L, (mask & 64) != 0 ? false : hasChanges, false, null);
    }

    /**
     * A set mask bit keeps this state's value and a clear bit takes the argument: 1 isEnabled, 2
     * profileName, 4 limitRange, 8 weekendDays, 16 weekLimit, 32 weekendLimit, 64 hasChanges, 128
     * isLoading, 256 error. For example, mask 495 (511 minus 16) copies everything except
     * weekLimit, which comes from the argument.
     */
    public static ScreenTimeState copy$default(ScreenTimeState $this, boolean isEnabled, String profileName, kotlin.ranges.LongRange limitRange, Set weekendDays, long weekLimit, long weekendLimit, boolean hasChanges, boolean isLoading, ScreenTimeEvents error, int i) {
        boolean isEnabled2;
        String profileName2;
        kotlin.ranges.LongRange limitRange2;
        Set weekendDays2;
        long weekLimit2;
        long weekendLimit2;
        boolean hasChanges2;
        boolean isLoading2;
        ScreenTimeEvents error2;
        int mask = i;
        ScreenTimeState screenTimeState = $this;
        if ((mask & 1) != 0) {
            isEnabled2 = screenTimeState.isEnabled;
        } else {
            isEnabled2 = isEnabled;
        }
        if ((mask & 2) != 0) {
            profileName2 = screenTimeState.profileName;
        } else {
            profileName2 = profileName;
        }
        if ((mask & 4) != 0) {
            limitRange2 = screenTimeState.limitRange;
        } else {
            limitRange2 = limitRange;
        }
        if ((mask & 8) != 0) {
            weekendDays2 = screenTimeState.weekendDays;
        } else {
            weekendDays2 = weekendDays;
        }
        if ((mask & 16) != 0) {
            weekLimit2 = screenTimeState.weekLimit;
        } else {
            weekLimit2 = weekLimit;
        }
        if ((mask & 32) != 0) {
            weekendLimit2 = screenTimeState.weekendLimit;
        } else {
            weekendLimit2 = weekendLimit;
        }
        if ((mask & 64) != 0) {
            hasChanges2 = screenTimeState.hasChanges;
        } else {
            hasChanges2 = hasChanges;
        }
        if ((mask & 128) != 0) {
            isLoading2 = screenTimeState.isLoading;
        } else {
            isLoading2 = isLoading;
        }
        if ((mask & 256) != 0) {
            error2 = screenTimeState.error;
        } else {
            error2 = error;
        }
        // The reference fields are checked after merging, so a null argument passes whenever its
        // bit keeps the existing value.
        NullChecks.checkNotNullParameter(profileName2, "profileName");
        NullChecks.checkNotNullParameter(limitRange2, "limitRange");
        NullChecks.checkNotNullParameter(weekendDays2, "weekendDays");
        return new ScreenTimeState(isEnabled2, profileName2, limitRange2, weekendDays2, weekLimit2, weekendLimit2, hasChanges2, isLoading2, error2);
    }

    /**
     * Compares fields in declaration order and stops at the first difference; error is compared
     * through NullChecks.areEqual because it may be null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenTimeState)) {
            return false;
        }
        ScreenTimeState that = (ScreenTimeState) other;
        if (this.isEnabled != that.isEnabled) {
            return false;
        }
        if (!NullChecks.areEqual(this.profileName, that.profileName)) {
            return false;
        }
        if (!NullChecks.areEqual(this.limitRange, that.limitRange)) {
            return false;
        }
        if (!NullChecks.areEqual(this.weekendDays, that.weekendDays)) {
            return false;
        }
        if (this.weekLimit != that.weekLimit) {
            return false;
        }
        if (this.weekendLimit != that.weekendLimit) {
            return false;
        }
        if (this.hasChanges != that.hasChanges) {
            return false;
        }
        if (this.isLoading != that.isLoading) {
            return false;
        }
        if (NullChecks.areEqual(this.error, that.error)) {
            return true;
        }
        return false;
    }

    /**
     * Builds a 31-based chain through hashStep, starting from isEnabled and taking in profileName,
     * limitRange, weekendDays, both limits, hasChanges and isLoading. error is added last,
     * counting as 0 when null.
     */
    @Override
    public final int hashCode() {
        int iB = this.weekendDays.hashCode();
        return android.support.v4.media.SharedSnippets.hashStep(this.isLoading, android.support.v4.media.SharedSnippets.hashStep(this.hasChanges, android.support.v4.media.SharedSnippets.hashStep(this.weekendLimit, android.support.v4.media.SharedSnippets.hashStep(this.weekLimit, (iB + ((this.limitRange.hashCode() + androidx.core.provider.MoreSharedSnippets.hashStep(this.profileName, Boolean.hashCode(this.isEnabled) * 31, 31)) * 31)) * 31, 31), 31), 31), 31) + (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public final String toString() {
        return "ScreenTimeState(isEnabled=" + this.isEnabled + ", profileName=" + this.profileName + ", limitRange=" + this.limitRange + ", weekendDays=" + this.weekendDays + ", weekLimit=" + this.weekLimit + ", weekendLimit=" + this.weekendLimit + ", hasChanges=" + this.hasChanges + ", isLoading=" + this.isLoading + ", error=" + this.error + ")";
    }
}
