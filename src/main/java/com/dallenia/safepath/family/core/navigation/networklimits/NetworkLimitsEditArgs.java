/*
 * Immutable value that carries the profile id and usage type for the edit screen, with equality
 * and hash built from both fields.
 */
package com.dallenia.safepath.family.core.navigation.networklimits;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.shared.data.model.UsageType;

public final class NetworkLimitsEditArgs extends ComposeUpdater {
    public final long profileId;
    public final UsageType usageType;

    public NetworkLimitsEditArgs(long profileId, UsageType usageType) {
        super();
        // usageType is checked before assignment; hashCode calls usageType.hashCode() without a
        // null guard.
        NullChecks.checkNotNull(usageType, "usageType");
        this.profileId = profileId;
        this.usageType = usageType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkLimitsEditArgs)) {
            return false;
        }
        NetworkLimitsEditArgs networkLimitsEditArgs = (NetworkLimitsEditArgs) other;
        if (this.profileId != networkLimitsEditArgs.profileId) {
            return false;
        }
        // usageType is compared by reference with ==, not through equals.
        return this.usageType == networkLimitsEditArgs.usageType;
    }

    @Override
    public final int hashCode() {
        // Example: profileId 5 has Long.hashCode 5, so the hash is 5 * 31 = 155 plus the usage
        // type's hash.
        return this.usageType.hashCode() + (Long.hashCode(this.profileId) * 31);
    }

    public final String toString() {
        return "Args(profileId=" + this.profileId + ", usageType=" + this.usageType + ")";
    }
}
