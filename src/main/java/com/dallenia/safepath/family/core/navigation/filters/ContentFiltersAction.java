package com.dallenia.safepath.family.core.navigation.filters;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.navigation.NavigationAction;

/**
 * Navigation action launching the content filters activity
 */
public final class ContentFiltersAction extends NavigationAction {

    /**
     * Constructor for the Content Filters action
     *
     * @param profileId The profileId which will be sent to the action
     * @param provisionIdentifier The provision identifier of the profile
     * @param onboardingFlow Whether coming from the onboarding flow or not
     */
    public ContentFiltersAction(
            long profileId,
            String provisionIdentifier,
            String localToken,
            String deviceUdid,
            boolean onboardingFlow,
            boolean fromMainFlow,
            boolean homeBaseFlow,
            boolean avatarSelected) {

        super(checkedArgs(profileId,
                provisionIdentifier,
                localToken,
                deviceUdid,
                onboardingFlow,
                fromMainFlow,
                homeBaseFlow,
                avatarSelected));
    }

    /**
     * Validates the Strings before the super call can receive the args, since nothing may run
     * before super in a constructor.
     */
    private static ContentFiltersArgs checkedArgs(
            long profileId,
            String provisionIdentifier,
            String localToken,
            String deviceUdid,
            boolean onboardingFlow,
            boolean fromMainFlow,
            boolean homeBaseFlow,
            boolean avatarSelected) {

        // These checks repeat those in the ContentFiltersArgs constructor, so a null fails at the
        // first of them.
        NullChecks.checkNotNullParameter(provisionIdentifier, "provisionIdentifier");
        NullChecks.checkNotNullParameter(localToken, "localToken");
        NullChecks.checkNotNullParameter(deviceUdid, "deviceUdid");
        return new ContentFiltersArgs(profileId, provisionIdentifier, localToken,deviceUdid,onboardingFlow, fromMainFlow, homeBaseFlow, avatarSelected);
    }
}
