package com.talvario.sdk.types;

import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.Objects;

/**
 * Where the recording schedule stands at a moment: whether recording is on standby, and when that
 * state ends (the end of the standby period, or the start of the next one; null when no period
 * lies ahead).
 */
public class FleetSchedule {
    /**
     * The local broadcast that tells the app's screens of a new schedule state.
     */
    public static final String ACTION_SCHEDULE_CHANGED = "com.talvario.fleet.action.ACTION_RECORDING_SCHEDULE_CHANGED";
    public static final String EXTRA_IN_STANDBY = "com.talvario.fleet.extra.EXTRA_IN_STANDBY";
    public static final String EXTRA_END_TIME = "com.talvario.fleet.extra.EXTRA_END_TIME";

    public final boolean inStandby;
    @Nullable
    public final Date endTime;

    public FleetSchedule(boolean inStandby, @Nullable Date endTime) {
        this.inStandby = inStandby;
        this.endTime = endTime;
    }

    /**
     * The broadcast for a schedule state; a null schedule (none stored) carries no extras.
     */
    public static Intent toIntent(@Nullable FleetSchedule schedule) {
        Intent intent = new Intent(ACTION_SCHEDULE_CHANGED);
        if (schedule != null) {
            intent.putExtra(EXTRA_IN_STANDBY, schedule.inStandby);
            if (schedule.endTime != null) {
                intent.putExtra(EXTRA_END_TIME, schedule.endTime.getTime());
            }
        }
        return intent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FleetSchedule)) {
            return false;
        }
        FleetSchedule other = (FleetSchedule) o;
        return inStandby == other.inStandby && Objects.equals(endTime, other.endTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(inStandby, endTime);
    }

    @Override
    public String toString() {
        return "FleetSchedule [inStandby=" + inStandby + ", endTime=" + endTime + "]";
    }
}
