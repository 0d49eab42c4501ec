/*
 * Immutable args for the bed time screen: a profile id, two flow flags and an optional provision
 * identifier, which the handler passes on to SetBedTimeActivity's intent factory. The provision
 * identifier is the only field that may be null, so equality and hashing treat it apart from the
 * primitives.
 */
package com.dallenia.safepath.family.core.navigation.timelimits;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class SetBedTimeArgs extends ComposeUpdater {
    public final long profileId;
    public final boolean onboardingFlow;
    public final boolean fromMain;
    /**
     * Nullable; a null value equals another null and hashes to 0.
     */
    public final String provisionIdentifier;

    /**
     * Parameter order differs from field order: the string comes second here.
     */
    public SetBedTimeArgs(long profileId, String provisionIdentifier, boolean onboardingFlow, boolean fromMain) {
        this.profileId = profileId;
        this.onboardingFlow = onboardingFlow;
        this.fromMain = fromMain;
        this.provisionIdentifier = provisionIdentifier;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetBedTimeArgs)) {
            return false;
        }
        SetBedTimeArgs setBedTimeArgs = (SetBedTimeArgs) obj;
        if (this.profileId != setBedTimeArgs.profileId) {
            return false;
        }
        if (this.onboardingFlow != setBedTimeArgs.onboardingFlow) {
            return false;
        }
        if (this.fromMain != setBedTimeArgs.fromMain) {
            return false;
        }
        return NullChecks.areEqual(this.provisionIdentifier, setBedTimeArgs.provisionIdentifier);
    }

    public final int hashCode() {
        // Chains two SharedSnippets.hashStep calls with 31, folding the onboarding flag and then
        // the fromMain flag onto Long.hashCode(profileId) times 31.
        int f = android.support.v4.media.SharedSnippets.hashStep(this.fromMain, android.support.v4.media.SharedSnippets.hashStep(this.onboardingFlow, Long.hashCode(this.profileId) * 31, 31), 31);
        String str = this.provisionIdentifier;
        return f + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "Args(profileId=" + this.profileId + ", onboardingFlow=" + this.onboardingFlow + ", fromMain=" + this.fromMain + ", provisionIdentifier=" + this.provisionIdentifier + ")";
    }
}
