/*
 * Immutable value that holds one profile id for the list screen; equality and hash come from that
 * id alone.
 */
package com.dallenia.safepath.family.core.navigation.networklimits;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class NetworkLimitsListArgs extends ComposeUpdater {
    public final long profileId;

    public NetworkLimitsListArgs(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkLimitsListArgs)) {
            return false;
        }
        return this.profileId == ((NetworkLimitsListArgs) other).profileId;
    }

    @Override
    public final int hashCode() {
        // Different ids can share a hash: 0 and 4294967297 both give 0 through Long.hashCode, and
        // equals still tells them apart.
        return Long.hashCode(this.profileId);
    }

    public final String toString() {
        return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("Args(profileId="), this.profileId, ")");
    }
}
