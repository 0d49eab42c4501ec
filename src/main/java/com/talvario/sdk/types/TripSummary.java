package com.talvario.sdk.types;

import java.util.TimeZone;

/**
 * One drive as the drive list shows it: its id, where it stands (tripState), when and where it
 * started and ended, its distance and the tag that recorded it. Read from the app server's JSON
 * and from the drive databases.
 */
public class TripSummary {
    public String driveId;
    public long processingSequence;
    public boolean hide;
    public TimeZone tz;
    public DateTimePosition start;
    public DateTimePosition end;
    public float distanceMapmatchedKm;
    public TripState tripState;
    public String tagMacAddress;

    public TripSummary() {
    }

    public TripSummary(String driveId, long processingSequence, boolean hide, TimeZone tz, DateTimePosition start,
                       DateTimePosition end, float distanceMapmatchedKm, TripState tripState, String tagMacAddress) {
        this.driveId = driveId;
        this.processingSequence = processingSequence;
        this.hide = hide;
        this.tz = tz;
        this.start = start;
        this.end = end;
        this.distanceMapmatchedKm = distanceMapmatchedKm;
        this.tripState = tripState;
        this.tagMacAddress = tagMacAddress;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [driveId=" + driveId + ", tripState=" + tripState + ", start=" + start
                + ", end=" + end + ", km=" + distanceMapmatchedKm + ", hide=" + hide + "]";
    }
}
