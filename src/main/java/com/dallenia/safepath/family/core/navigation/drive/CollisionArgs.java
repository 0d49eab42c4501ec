/*
 * Immutable argument holder that pairs a profile id with collision event data for a
 * CollisionAction. DriveRouter reads both fields and copies them into the collision screen's
 * intent. Equality and hashing cover both fields.
 */
package com.dallenia.safepath.family.core.navigation.drive;

import com.dallenia.safepath.family.core.activity.collision.CollisionActivityIntentData;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class CollisionArgs extends ComposeUpdater {

    /**
     * The profileId which was linked to the navigation action
     */
    public final long profileId;

    /**
     * The collision event data
     */
    public final CollisionActivityIntentData eventData;

    /**
     * Constructs class
     *
     * @param profileId which was linked to the navigation action
     * @param eventData the collision event data
     */
    public CollisionArgs(long profileId,
                         CollisionActivityIntentData eventData) {

        this.profileId = profileId;
        this.eventData = eventData;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CollisionArgs)) {
            return false;
        }

        CollisionArgs o = (CollisionArgs) other;
        // Fields are compared in declaration order, so a profileId mismatch returns before
        // eventData is looked at.
        if (profileId != o.profileId) {
            return false;
        }

        if (!NullChecks.areEqual(eventData, o.eventData)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // Combines the two hashes as 31 * hash(profileId) + hash(eventData). For profileId 2,
        // Long.hashCode gives 2, so the result is 62 plus the eventData hash.
        return (Long.hashCode(profileId) * 31) + eventData.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text such as Args(profileId=7, eventData=...), where eventData is rendered by
        // its own toString.
        sb.append("Args(profileId=").append(profileId)
                .append(", eventData=").append(eventData)
                .append(')');
        return sb.toString();
    }
}
