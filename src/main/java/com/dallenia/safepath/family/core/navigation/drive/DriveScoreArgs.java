package com.dallenia.safepath.family.core.navigation.drive;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

/**
 * Arguments for the drive score action; identity is the profileId alone.
 */
public final class DriveScoreArgs extends ComposeUpdater {

    /**
     * The profileId which is linked to the navigation action
     */
    public final long profileId;

    /**
     * Create arguments for the drive score navigation action
     *
     * @param profileId the profileId which was linked to the navigation action
     */
    public DriveScoreArgs(long profileId) {

        this.profileId = profileId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DriveScoreArgs)) {
            return false;
        }

        DriveScoreArgs o = (DriveScoreArgs) other;
        if (profileId != o.profileId) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // Hash derives only from profileId, matching equals.
        return Long.hashCode(profileId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Args(profileId=").append(profileId)
                .append(')');
        return sb.toString();
    }
}
