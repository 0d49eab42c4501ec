package com.dallenia.safepath.family.core.navigation.filters;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

/**
 * Arguments for the content filters intro; unlike ContentFiltersArgs, the constructor accepts null
 * Strings.
 */
public final class ContentFiltersIntroArgs extends ComposeUpdater {

    /**
     * The profileId which was linked to the navigation action
     */
    public final long profileId;

    /**
     * Whether accessed via the onboarding flow
     */
    public final boolean onboardingFlow;

    /**
     * Whether accesed via the main flow
     */
    public final boolean fromMainFlow;

    /**
     * Whether accessed via home base flow
     */
    public final boolean homeBaseFlow;

    /**
     * The provision identifier of the associated profile
     */
    public final String provisionIdentifier;

    /**
     * The local token
     */
    public final String localToken;

    /**
     * The device id
     */
    public final String deviceUdid;

    /**
     * Whether avatar is selected
     */
    public final boolean avatarSelected;

    /**
     * Constructs class
     *
     * @param profileId which was linked to the navigation action
     * @param provisionIdentifier which was linked to the navigation action
     * @param localToken which was linked to the navigation action
     * @param deviceUdid which was linked to the navigation action
     * @param onboardingFlow Whether accessed via the onboarding flow
     */
    public ContentFiltersIntroArgs(long profileId,
                                   String provisionIdentifier,
                                   String localToken,
                                   String deviceUdid,
                                   boolean onboardingFlow,
                                   boolean fromMainFlow,
                                   boolean homeBaseFlow,
                                   boolean avatarSelected) {

        this.profileId = profileId;
        this.onboardingFlow = onboardingFlow;
        this.fromMainFlow = fromMainFlow;
        this.homeBaseFlow = homeBaseFlow;
        this.provisionIdentifier = provisionIdentifier;
        this.localToken = localToken;
        this.deviceUdid = deviceUdid;
        this.avatarSelected = avatarSelected;
    }

    /**
     * Equal only when all eight fields match; null Strings compare equal to null.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ContentFiltersIntroArgs)) {
            return false;
        }

        ContentFiltersIntroArgs o = (ContentFiltersIntroArgs) other;
        if (profileId != o.profileId) {
            return false;
        }

        if (onboardingFlow != o.onboardingFlow) {
            return false;
        }

        if (fromMainFlow != o.fromMainFlow) {
            return false;
        }

        if (homeBaseFlow != o.homeBaseFlow) {
            return false;
        }

        if (!NullChecks.areEqual(provisionIdentifier, o.provisionIdentifier)) {
            return false;
        }

        if (!NullChecks.areEqual(localToken, o.localToken)) {
            return false;
        }

        if (!NullChecks.areEqual(deviceUdid, o.deviceUdid)) {
            return false;
        }

        if (avatarSelected != o.avatarSelected) {
            return false;
        }

        return true;
    }

    /**
     * The String fields are hashed with a null guard, so a null provisionIdentifier, localToken
     * or deviceUdid contributes 0.
     */
    public final int hashCode() {
        int result = Long.hashCode(profileId);
        result = (31 * result) + Boolean.hashCode(onboardingFlow);
        result = (31 * result) + Boolean.hashCode(fromMainFlow);
        result = (31 * result) + Boolean.hashCode(homeBaseFlow);
        result = (31 * result) + (provisionIdentifier == null ? 0 : provisionIdentifier.hashCode());
        result = (31 * result) + (localToken == null ? 0 : localToken.hashCode());
        result = (31 * result) + (deviceUdid == null ? 0 : deviceUdid.hashCode());
        result = (31 * result) + Boolean.hashCode(avatarSelected);
        return result;
    }

    public final String toString() {
        // Includes localToken and deviceUdid verbatim.
        return "Args(profileId=" + profileId
                + ", onboardingFlow=" + onboardingFlow
                + ", fromMainFlow=" + fromMainFlow
                + ", homeBaseFlow=" + homeBaseFlow
                + ", provisionIdentifier=" + provisionIdentifier
                + ", localToken=" + localToken
                + ", deviceUdid=" + deviceUdid
                + ", avatarSelected=" + avatarSelected
                + ')';
    }
}
