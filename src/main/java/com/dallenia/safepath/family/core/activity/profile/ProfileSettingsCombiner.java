/*
 * Combines seven stream values into ProfileSettingsData for the profile settings screen, and
 * stores the result in the view model's state before returning it. The inputs are the viewed
 * profile, the own profile and five flags; the second to fourth flags are passed through
 * unchanged.
 */
package com.dallenia.safepath.family.core.activity.profile;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import io.reactivex.rxjava3.functions.Function7;

public final class ProfileSettingsCombiner implements Function7 {
    public final long ownProfileId;
    public final ProfilePricePlanViewModel holder;

    public ProfileSettingsCombiner(long profileId, ProfilePricePlanViewModel profilePricePlanViewModel) {
        this.ownProfileId = profileId;
        this.holder = profilePricePlanViewModel;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        long profileId = this.ownProfileId;
        ProfilePricePlanViewModel profilePricePlanViewModel = this.holder;
        Profile profile = (Profile) obj;
        Profile profile2 = (Profile) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        boolean booleanValue2 = ((Boolean) obj4).booleanValue();
        boolean booleanValue3 = ((Boolean) obj5).booleanValue();
        boolean booleanValue4 = ((Boolean) obj6).booleanValue();
        boolean booleanValue5 = ((Boolean) obj7).booleanValue();
        NullChecks.checkParameterNotNull(profile, "profile");
        NullChecks.checkParameterNotNull(profile2, "ownProfile");
        boolean alwaysShown = true;
        // Compares the own profile's id with the id given at construction, not the viewed
        // profile's id.
        boolean isOwnProfile = profile2.getId() == profileId;
        boolean isAdmin = profile2.getType() == ProfileType.Admin;
        // Drive is allowed only when the first flag is true and either an admin views a child or
        // an adult views their own profile. Example: flag true, an admin viewer and a child target
        // give true.
        boolean isDriveAllowed = booleanValue && ((isAdmin && profile.getType() == ProfileType.Child) || (profile2.getType().isAdult() && profile2.getId() == profile.getId()));
        // Non-child profiles always show the remove section; for a child it is shown only when the
        // fifth flag is false.
        boolean canShowRemoveProfileSection = profile.getType() != ProfileType.Child ? alwaysShown : !booleanValue5;
        ProfileSettingsData profileSettingsData = new ProfileSettingsData(profile, isOwnProfile, isAdmin, isDriveAllowed, booleanValue2, booleanValue3, booleanValue4, canShowRemoveProfileSection);
        profilePricePlanViewModel.state = profileSettingsData;
        return profileSettingsData;
    }
}
