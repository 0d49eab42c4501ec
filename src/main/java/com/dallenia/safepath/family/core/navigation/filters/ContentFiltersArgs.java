package com.dallenia.safepath.family.core.navigation.filters;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

/**
 * Arguments for the content filters screen; the three Strings are rejected if null, so every field
 * is non-null after construction.
 */
public final class ContentFiltersArgs extends ComposeUpdater {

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
     * Whether avatar is selected
     */
    public final boolean avatarSelected;

    /**
     * The local token
     */
    public final String localToken;

    /**
     * The device id
     */
    public final String deviceUdid;

    /**
     * Constructs class
     *
     * @param profileId which was linked to the navigation action
     * @param provisionIdentifier which was linked to the navigation action
     * @param localToken which was linked to the navigation action
     * @param deviceUdid which was linked to the navigation action
     * @param onboardingFlow Whether accessed via the onboarding flow
     */
    public ContentFiltersArgs(long profileId,
                              String provisionIdentifier,
                              String localToken,
                              String deviceUdid,
                              boolean onboardingFlow,
                              boolean fromMainFlow,
                              boolean homeBaseFlow,
                              boolean avatarSelected) {

        // Null checks run before any field is assigned, so a rejected call never yields a
        // half-built instance.
        NullChecks.checkNotNullParameter(provisionIdentifier, "provisionIdentifier");
        NullChecks.checkNotNullParameter(localToken, "localToken");
        NullChecks.checkNotNullParameter(deviceUdid, "deviceUdid");
        this.profileId = profileId;
        this.onboardingFlow = onboardingFlow;
        this.fromMainFlow = fromMainFlow;
        this.homeBaseFlow = homeBaseFlow;
        this.provisionIdentifier = provisionIdentifier;
        this.avatarSelected = avatarSelected;
        this.localToken = localToken;
        this.deviceUdid = deviceUdid;
    }

    /**
     * Compares every field; field order only affects which mismatch returns first.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ContentFiltersArgs)) {
            return false;
        }

        ContentFiltersArgs o = (ContentFiltersArgs) other;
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

        if (avatarSelected != o.avatarSelected) {
            return false;
        }

        if (!NullChecks.areEqual(localToken, o.localToken)) {
            return false;
        }
        
        if (!NullChecks.areEqual(deviceUdid, o.deviceUdid)) {
            return false;
        }

        return true;
    }

    /**
     * Standard 31-multiplier combination over all eight fields, in declaration-independent but
     * fixed order; the String fields are never null here, so no null guard is needed.
     */
    public final int hashCode() {
        int result = Long.hashCode(profileId);
        result = (31 * result) + Boolean.hashCode(onboardingFlow);
        result = (31 * result) + Boolean.hashCode(fromMainFlow);
        result = (31 * result) + Boolean.hashCode(homeBaseFlow);
        result = (31 * result) + provisionIdentifier.hashCode();
        result = (31 * result) + Boolean.hashCode(avatarSelected);
        result = (31 * result) + localToken.hashCode();
        result = (31 * result) + deviceUdid.hashCode();
        return result;
    }

    public final String toString() {
        // Includes localToken and deviceUdid verbatim, so the string exposes their values wherever
        // it is logged.
        return "Args(profileId=" + profileId
                + ", onboardingFlow=" + onboardingFlow
                + ", fromMainFlow=" + fromMainFlow
                + ", homeBaseFlow=" + homeBaseFlow
                + ", provisionIdentifier=" + provisionIdentifier
                + ", avatarSelected=" + avatarSelected
                + ", localToken=" + localToken
                + ", deviceUdid=" + deviceUdid
                + ')';
    }
}
