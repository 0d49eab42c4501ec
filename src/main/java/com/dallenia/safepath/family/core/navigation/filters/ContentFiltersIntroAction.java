package com.dallenia.safepath.family.core.navigation.filters;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.shared.utils.ProfileConstants;

/**
 * Navigation action launching the content filters intro activity
 */
public final class ContentFiltersIntroAction extends NavigationAction {

    /**
     * Constructor for the Content Filters intro action
     *
     * @param flags bit mask of the arguments that take their default value
     * @param profileId The profileId which will be sent to the action
     * @param provisionIdentifier The provision identifier of the profile
     * @param onboardingFlow Whether coming from the onboarding flow or not
     */
    public ContentFiltersIntroAction(
            int flags,
            long profileId,
            String provisionIdentifier,
            String localToken,
            String deviceUdid,
            boolean onboardingFlow,
            boolean fromMainFlow,
            boolean homeBaseFlow,
            boolean avatarSelected) {

        super(createArgs(flags, profileId, provisionIdentifier,localToken, deviceUdid, onboardingFlow, fromMainFlow, homeBaseFlow, avatarSelected));
    }

    /**
     * Each bit of flags replaces one argument with its default: 0x01 profileId, 0x02
     * onboardingFlow, 0x04 fromMainFlow, 0x08 homeBaseFlow, 0x10 provisionIdentifier, 0x20
     * localToken, 0x40 deviceUdid, 0x80 avatarSelected. For example flags 0x30 keeps every
     * argument except provisionIdentifier and localToken, which become "".
     */
    private static ContentFiltersIntroArgs createArgs(
            int flags,
            long profileId,
            String provisionIdentifier,
            String localToken,
            String deviceUdid,
            boolean onboardingFlow,
            boolean fromMainFlow,
            boolean homeBaseFlow,
            boolean avatarSelected) {
        if ((flags & 0x01) != 0) {
            // The default profile id comes from ProfileConstants.UNKNOWN_PROFILE_ID and is checked
            // non-null before unboxing.
            Number profile_id_Default = ProfileConstants.UNKNOWN_PROFILE_ID;
            NullChecks.checkNotNullExpressionValue(profile_id_Default, "UNKNOWN_PROFILE_ID");
            profileId = profile_id_Default.longValue();
        }
        boolean onboardingFlow_Default = ((flags & 0x02) != 0) ? false : onboardingFlow;
        boolean fromMainFlow_Default = ((flags & 0x04) != 0) ? false : fromMainFlow;
        boolean homeBaseFlow_Default = ((flags & 0x08) != 0) ? false : homeBaseFlow;
        // Boolean defaults are false and String defaults are the empty string.
        String provisionIdentifier_Default = ((flags & 0x10) != 0) ? "" : provisionIdentifier;
        String localToken_default =((flags & 0x20) != 0) ? "" : localToken;
        String deviceUdid_default =((flags & 0x40) != 0) ? "" : deviceUdid;
        boolean avatarSelected_default =((flags & 0x80) != 0) ? false : avatarSelected;

        // provisionIdentifier is not checked here; a null value passes through and fails later in
        // FiltersRouter.
        NullChecks.checkNotNullParameter(localToken_default, "localToken");
        NullChecks.checkNotNullParameter(deviceUdid_default, "deviceUdid");
        return new ContentFiltersIntroArgs(profileId, provisionIdentifier_Default, localToken_default, deviceUdid_default, onboardingFlow_Default, fromMainFlow_Default, homeBaseFlow_Default, avatarSelected_default);
    }
}
