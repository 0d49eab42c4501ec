/*
 * Immutable value that holds one profile id for the intro screen; equality and hash come from that
 * id alone.
 */
package com.dallenia.safepath.family.core.navigation.networklimits;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class NetworkLimitsIntroArgs extends ComposeUpdater {
    public final long profileId;

    public NetworkLimitsIntroArgs(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkLimitsIntroArgs)) {
            return false;
        }
        return this.profileId == ((NetworkLimitsIntroArgs) other).profileId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high half into the low half: id 5 hashes to 5, and 4294967297
        // (2^32 + 1) hashes to 0.
        return Long.hashCode(this.profileId);
    }

    public final String toString() {
        return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("Args(profileId="), this.profileId, ")");
    }
}
