/*
 * Immutable value holder for the profile settings screen: the viewed profile plus seven flags
 * computed by ProfileSettingsCombiner. It has value equality over all eight fields, a hash built
 * from those same fields, and a readable toString.
 */
package com.dallenia.safepath.family.core.activity.profile;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

public final class ProfileSettingsData {
    /**
     * All fields are final and set once in the constructor; only profile is null-checked, and the
     * flags are stored as given.
     */
    public final boolean allowsCarrierActivity;
    public final boolean allowsNoteworthyEvents;
    public final boolean canShowCollision;
    public final boolean canShowRemoveProfileSection;
    /**
     * Set by the combiner from whether the own profile is an Admin, regardless of the viewed
     * profile's type.
     */
    public final boolean isAdminAccess;
    public final boolean isDriveAllowed;
    /**
     * True when the own profile's id matches the id given to ProfileSettingsCombiner.
     */
    public final boolean isOwnProfile;
    public final Profile profile;

    public ProfileSettingsData(Profile profile, boolean isOwnProfile, boolean isAdminAccess, boolean isDriveAllowed, boolean allowsNoteworthyEvents, boolean allowsCarrierActivity, boolean canShowCollision, boolean canShowRemoveProfileSection) {
        NullChecks.checkParameterNotNull(profile, "profile");
        this.profile = profile;
        this.isOwnProfile = isOwnProfile;
        this.isAdminAccess = isAdminAccess;
        this.isDriveAllowed = isDriveAllowed;
        this.allowsNoteworthyEvents = allowsNoteworthyEvents;
        this.allowsCarrierActivity = allowsCarrierActivity;
        this.canShowCollision = canShowCollision;
        this.canShowRemoveProfileSection = canShowRemoveProfileSection;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileSettingsData)) {
            return false;
        }
        ProfileSettingsData profileSettingsData = (ProfileSettingsData) obj;
        // Compares profile through NullChecks.areEqual and the flags by ==; all eight must match,
        // and any object that is not a ProfileSettingsData is unequal.
        return NullChecks.areEqual(this.profile, profileSettingsData.profile) && this.isOwnProfile == profileSettingsData.isOwnProfile && this.isAdminAccess == profileSettingsData.isAdminAccess && this.isDriveAllowed == profileSettingsData.isDriveAllowed && this.allowsNoteworthyEvents == profileSettingsData.allowsNoteworthyEvents && this.allowsCarrierActivity == profileSettingsData.allowsCarrierActivity && this.canShowCollision == profileSettingsData.canShowCollision && this.canShowRemoveProfileSection == profileSettingsData.canShowRemoveProfileSection;
    }

    @Override
    public int hashCode() {
        // Starts from the profile hash times 31, folds in six flags in field order through
        // SharedSnippets.hashStep with 31, then adds the last flag's Boolean.hashCode, 1231 for
        // true or 1237 for false, without multiplying.
        int result = this.profile.hashCode() * 31;
        result = android.support.v4.media.SharedSnippets.hashStep(this.isOwnProfile, result, 31);
        result = android.support.v4.media.SharedSnippets.hashStep(this.isAdminAccess, result, 31);
        result = android.support.v4.media.SharedSnippets.hashStep(this.isDriveAllowed, result, 31);
        result = android.support.v4.media.SharedSnippets.hashStep(this.allowsNoteworthyEvents, result, 31);
        result = android.support.v4.media.SharedSnippets.hashStep(this.allowsCarrierActivity, result, 31);
        result = android.support.v4.media.SharedSnippets.hashStep(this.canShowCollision, result, 31);
        return Boolean.hashCode(this.canShowRemoveProfileSection) + result;
    }

    @Override
    public String toString() {
        // Produces text like ProfileSettingsData(profile=..., isOwnProfile=true, ...) with fields
        // in constructor order; SharedSnippets.endToString receives the builder, the last flag and
        // the closing parenthesis.
        StringBuilder builder = new StringBuilder("ProfileSettingsData(profile=");
        builder.append(this.profile);
        builder.append(", isOwnProfile=");
        builder.append(this.isOwnProfile);
        builder.append(", isAdminAccess=");
        builder.append(this.isAdminAccess);
        builder.append(", isDriveAllowed=");
        builder.append(this.isDriveAllowed);
        builder.append(", allowsNoteworthyEvents=");
        builder.append(this.allowsNoteworthyEvents);
        builder.append(", allowsCarrierActivity=");
        builder.append(this.allowsCarrierActivity);
        builder.append(", canShowCollision=");
        builder.append(this.canShowCollision);
        builder.append(", canShowRemoveProfileSection=");
        return android.support.v4.media.SharedSnippets.endToString(builder, this.canShowRemoveProfileSection, ")");
    }
}
