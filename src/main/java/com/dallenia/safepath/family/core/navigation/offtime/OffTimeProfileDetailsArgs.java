/*
 * Value holding the nullable profile id used to open the profile screen from the off-time flow;
 * equality and hash use only that id.
 */
package com.dallenia.safepath.family.core.navigation.offtime;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class OffTimeProfileDetailsArgs extends ComposeUpdater {
    public final Long profileId;

    public OffTimeProfileDetailsArgs(Long profileId) {
        this.profileId = profileId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OffTimeProfileDetailsArgs)) {
            return false;
        }
        // The nullable ids are compared through NullChecks.areEqual; nothing else takes part in
        // equality.
        if (!NullChecks.areEqual(this.profileId, ((OffTimeProfileDetailsArgs) other).profileId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long id = this.profileId;
        // A null id hashes to 0, and any other id uses Long.hashCode, so id 9 hashes to 9.
        return id == null ? 0 : id.hashCode();
    }

    public final String toString() {
        return "Args(profileId=" + this.profileId + ")";
    }
}
