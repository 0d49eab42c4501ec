/*
 * Value holding a nullable profile id and a fromOffTime flag for the off-time list screen;
 * equality and hash use both fields.
 */
package com.dallenia.safepath.family.core.navigation.offtime;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class OffTimeArgs extends ComposeUpdater {
    public final boolean fromOffTime;
    public final Long profileId;

    public OffTimeArgs(Long profileId, boolean fromOffTime) {
        this.profileId = profileId;
        this.fromOffTime = fromOffTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OffTimeArgs)) {
            return false;
        }
        OffTimeArgs offTimeArgs = (OffTimeArgs) other;
        // Both the profile id and the flag must match; the id comparison goes through
        // NullChecks.areEqual because the id is a nullable Long.
        return NullChecks.areEqual(this.profileId, offTimeArgs.profileId) && this.fromOffTime == offTimeArgs.fromOffTime;
    }

    @Override
    public final int hashCode() {
        Long id = this.profileId;
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, profileId 7 with
        // true gives 7 * 31 + 1231 = 1448, and a null id with false gives 0 + 1237 = 1237.
        return Boolean.hashCode(this.fromOffTime) + ((id == null ? 0 : id.hashCode()) * 31);
    }

    public final String toString() {
        return "Args(profileId=" + this.profileId + ", fromOffTime=" + this.fromOffTime + ")";
    }
}
