/*
 * Immutable wrapper for one profile id, the only data the intro screen receives.
 */
package com.dallenia.safepath.family.core.navigation.timelimits;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class TimeLimitsIntroArgs extends ComposeUpdater {
    public final long profileId;

    public TimeLimitsIntroArgs(long j) {
        this.profileId = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeLimitsIntroArgs)) {
            return false;
        }
        return this.profileId == ((TimeLimitsIntroArgs) obj).profileId;
    }

    public final int hashCode() {
        // Equal ids give equal hashes, but different ids may collide: 1L<<32 hashes to 1, the same
        // as 1.
        return Long.hashCode(this.profileId);
    }

    public final String toString() {
        // Builds the text from the prefix builder, the id and a closing parenthesis via
        // SharedSnippets.endToString.
        return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("Args(profileId="), this.profileId, ")");
    }
}
