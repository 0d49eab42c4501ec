package com.dallenia.safepath.family.core.navigation.filters;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

/**
 * Arguments for the time limits intro; provisionIdentifier may be null.
 */
public final class TimeLimitsArgs extends ComposeUpdater {

    /**
     * The profileId which was linked to the navigation action
     */
    public final long profileId;

    /**
     * Whether accessed via the onboarding flow
     */
    public final boolean onboardingFlow;

    /**
     * Whether accessed via the main flow
     */
    public final boolean fromMainFlow;

    /**
     * The provision identifier of the associated profile
     */
    public final String provisionIdentifier;

    /**
     * Constructs class
     *
     * @param profileId which was linked to the navigation action
     * @param provisionIdentifier which was linked to the navigation action
     * @param onboardingFlow Whether accessed via the onboarding flow
     * @param fromMainFlow Whether accessed via main flow
     */
    public TimeLimitsArgs(long profileId,
                          String provisionIdentifier,
                          boolean onboardingFlow,
                          boolean fromMainFlow) {

        this.profileId = profileId;
        this.onboardingFlow = onboardingFlow;
        this.fromMainFlow = fromMainFlow;
        this.provisionIdentifier = provisionIdentifier;
    }

    /**
     * Equal only when all four fields match; a null provisionIdentifier equals only null.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TimeLimitsArgs)) {
            return false;
        }

        TimeLimitsArgs o = (TimeLimitsArgs) other;
        if (profileId != o.profileId) {
            return false;
        }

        if (onboardingFlow != o.onboardingFlow) {
            return false;
        }

        if (fromMainFlow != o.fromMainFlow) {
            return false;
        }

        if (!NullChecks.areEqual(provisionIdentifier, o.provisionIdentifier)) {
            return false;
        }

        return true;
    }

    /**
     * provisionIdentifier hashes as 0 when null, so hashing never throws.
     */
    public final int hashCode() {
        int result = Long.hashCode(profileId);
        result = (31 * result) + Boolean.hashCode(onboardingFlow);
        result = (31 * result) + Boolean.hashCode(fromMainFlow);
        result = (31 * result) + (provisionIdentifier == null ? 0 : provisionIdentifier.hashCode());
        return result;
    }

    public final String toString() {
        // Labels fromMainFlow as "fromMain" in the output, unlike the field name.
        StringBuilder sb = new StringBuilder();
        sb.append("Args(profileId=").append(profileId)
                .append(", onboardingFlow=").append(onboardingFlow)
                .append(", fromMain=").append(fromMainFlow)
                .append(", provisionIdentifier=").append(provisionIdentifier)
                .append(')');
        return sb.toString();
    }
}
