package com.talvario.sdk.types;

import java.util.Date;
import java.util.List;

/**
 * The app server's drive recording schedule for a fleet user: the periods in which recording is
 * on standby, in the order the server gives them (by start time).
 */
public class RecordingSchedule {
    public List<StandbyTime> standbyTime;

    /**
     * One standby period; recording is off between start and end.
     */
    public static class StandbyTime {
        public Date start;
        public Date end;

        @Override
        public String toString() {
            return "StandbyTime [start=" + start + ", end=" + end + "]";
        }
    }

    @Override
    public String toString() {
        return "RecordingSchedule [standbyTime=" + standbyTime + "]";
    }
}
