/*
 * A ScreenTimeEvent carrying a new weekday limit and weekend limit together. equals, hashCode and
 * toString use both values.
 */
package com.dallenia.safepath.family.core.activity.screentime.data;

public final class ScreenTimeWeekLimitChanged extends ScreenTimeEvent {
    public final long weekLimit;
    public final long weekendLimit;

    public ScreenTimeWeekLimitChanged(long weekLimit, long weekendLimit) {
        this.weekLimit = weekLimit;
        this.weekendLimit = weekendLimit;
    }

    /**
     * Equal only when both limits match, so swapping weekLimit and weekendLimit gives an unequal
     * event.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenTimeWeekLimitChanged)) {
            return false;
        }
        ScreenTimeWeekLimitChanged that = (ScreenTimeWeekLimitChanged) other;
        if (this.weekLimit != that.weekLimit) {
            return false;
        }
        if (this.weekendLimit != that.weekendLimit) {
            return false;
        }
        return true;
    }

    /**
     * Order matters: for weekLimit 60 and weekendLimit 120 the result is 60*31+120 = 1980, while
     * the swapped pair gives 120*31+60 = 3780.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.weekendLimit) + Long.hashCode(this.weekLimit) * 31;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("ScreenTimeWeekLimitChanged(weekLimit=").append(this.weekLimit)
                .append(", weekendLimit="), this.weekendLimit, ")");
    }
}
