/*
 * A ScreenTimeEvent carrying a list of weekend entries, which the constructor checks with
 * NullChecks. Equality, hash and text form all come from that list.
 */
package com.dallenia.safepath.family.core.activity.screentime.data;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

public final class WeekendChanged extends ScreenTimeEvent {
    public final List weekend;

    /**
     * The list is stored as passed in, so later changes to the caller's list show up in equals,
     * hashCode and toString.
     */
    public WeekendChanged(List weekend) {
        NullChecks.checkNotNullParameter(weekend, "weekend");
        this.weekend = weekend;
    }

    /**
     * Delegates the comparison to NullChecks.areEqual on the two lists once the type check passes.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeekendChanged)) {
            return false;
        }
        WeekendChanged that = (WeekendChanged) other;
        if (NullChecks.areEqual(this.weekend, that.weekend)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.weekend.hashCode();
    }

    @Override
    public final String toString() {
        return "WeekendChanged(weekend=" + this.weekend + ")";
    }
}
