package com.dallenia.safepath.family.core.navigation.drive;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

/**
 * Arguments for trip details; eventData is a String passed to the activity as EXTRA_FAMILY_EVENT.
 */
public final class TripDetailsArgs extends ComposeUpdater {

    /**
     * The profileId which was linked to the navigation action
     */
    public final long profileId;

    /**
     * The family event data
     */
    public final String eventData;

    /**
     * Constructs class
     *
     * @param profileId which was linked to the navigation action
     * @param eventData the family event data
     */
    public TripDetailsArgs(long profileId,
                           String eventData) {

        this.profileId = profileId;
        this.eventData = eventData;
    }

    /**
     * Equal only when profileId and eventData both match; null eventData equals only null.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TripDetailsArgs)) {
            return false;
        }

        TripDetailsArgs o = (TripDetailsArgs) other;
        if (profileId != o.profileId) {
            return false;
        }

        if (!NullChecks.areEqual(eventData, o.eventData)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // null eventData hashes as 0, consistent with equals.
        return (Long.hashCode(profileId) * 31) + (eventData == null ? 0 : eventData.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Args(profileId=").append(profileId)
                .append(", eventData=").append(eventData)
                .append(')');
        return sb.toString();
    }
}
