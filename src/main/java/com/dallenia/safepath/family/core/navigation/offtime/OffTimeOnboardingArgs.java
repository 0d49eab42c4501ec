/*
 * Value holding a nullable profile id and a fromOffTime flag for the onboarding screen; equality
 * and hash use both fields.
 */
package com.dallenia.safepath.family.core.navigation.offtime;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class OffTimeOnboardingArgs extends ComposeUpdater {
    public final boolean fromOffTime;
    public final Long profileId;

    public OffTimeOnboardingArgs(Long profileId, boolean fromOffTime) {
        this.profileId = profileId;
        this.fromOffTime = fromOffTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OffTimeOnboardingArgs)) {
            return false;
        }
        OffTimeOnboardingArgs offTimeOnboardingArgs = (OffTimeOnboardingArgs) other;
        // Args are equal only when both the profile id and the flag agree; the nullable id is
        // compared through NullChecks.areEqual.
        return NullChecks.areEqual(this.profileId, offTimeOnboardingArgs.profileId) && this.fromOffTime == offTimeOnboardingArgs.fromOffTime;
    }

    @Override
    public final int hashCode() {
        Long id = this.profileId;
        // A null id counts as 0. For example, id 3 with false gives 3 * 31 + 1237 = 1330, and a
        // null id with true gives 1231.
        return Boolean.hashCode(this.fromOffTime) + ((id == null ? 0 : id.hashCode()) * 31);
    }

    public final String toString() {
        return "Args(profileId=" + this.profileId + ", fromOffTime=" + this.fromOffTime + ")";
    }
}
