/*
 * Immutable value holding what the custom time limits screen needs: a profile id and two flow
 * flags, which the navigation handler copies into intent extras. Equality and hashing use every
 * field, so two args with the same values compare equal.
 */
package com.dallenia.safepath.family.core.navigation.timelimits;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class CustomTimeLimitsArgs extends ComposeUpdater {
    public final long profileId;
    public final boolean onboardingFlow;
    public final boolean homeBaseFlow;

    public CustomTimeLimitsArgs(long profileId, boolean onboardingFlow, boolean homeBaseFlow) {
        this.profileId = profileId;
        this.onboardingFlow = onboardingFlow;
        this.homeBaseFlow = homeBaseFlow;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomTimeLimitsArgs)) {
            return false;
        }
        CustomTimeLimitsArgs customTimeLimitsArgs = (CustomTimeLimitsArgs) obj;
        if (this.profileId != customTimeLimitsArgs.profileId) {
            return false;
        }
        if (this.onboardingFlow != customTimeLimitsArgs.onboardingFlow) {
            return false;
        }
        return this.homeBaseFlow == customTimeLimitsArgs.homeBaseFlow;
    }

    public final int hashCode() {
        // Folds the fields in declaration order: Long.hashCode(profileId) times 31 goes to
        // SharedSnippets.hashStep with the onboarding flag, then Boolean.hashCode adds 1231 for a
        // true home base flag or 1237 for false.
        return Boolean.hashCode(this.homeBaseFlow) + android.support.v4.media.SharedSnippets.hashStep(this.onboardingFlow, Long.hashCode(this.profileId) * 31, 31);
    }

    public final String toString() {
        return "Args(profileId=" + this.profileId + ", onboardingFlow=" + this.onboardingFlow + ", homeBaseFlow=" + this.homeBaseFlow + ")";
    }
}
