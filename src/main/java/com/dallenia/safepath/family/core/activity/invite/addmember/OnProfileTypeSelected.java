/*
 * Event raised when the user picks a profile type, carrying that ProfileType as its only value.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

public final class OnProfileTypeSelected extends AddMemberProfileUiEvent {
    public final ProfileType profileType;

    public OnProfileTypeSelected(ProfileType profileType) {
        NullChecks.checkNotNullParameter(profileType, "profileType");
        this.profileType = profileType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnProfileTypeSelected) {
            // ProfileType is an enum, so comparing by identity matches equality of its constants.
            return this.profileType == ((OnProfileTypeSelected) obj).profileType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only profileType, consistent with equals comparing only that field.
        return this.profileType.hashCode();
    }

    @Override
    public final String toString() {
        return "OnProfileTypeSelected(profileType=" + this.profileType + ")";
    }
}
