/*
 * Event carrying the role the user picked on the privilege chooser. Two events are equal when they
 * hold the same ProfileType, and the hash comes from that value.
 */
package com.dallenia.safepath.family.core.activity.invite.privilagechooser;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

public final class ProfileTypeChangedEvent extends PrivilegeChooserUiEvent {
    public final ProfileType profileType;

    public ProfileTypeChangedEvent(ProfileType profileType) {
        super();
        // Rejecting null here lets hashCode call profileType.hashCode() without a check.
        NullChecks.checkNotNullParameter(profileType, "profileType");
        this.profileType = profileType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileTypeChangedEvent)) {
            return false;
        }
        return this.profileType == ((ProfileTypeChangedEvent) obj).profileType;
    }

    @Override
    public int hashCode() {
        return this.profileType.hashCode();
    }

    /**
     * The text starts with OnTypeSelected rather than the class name, so logs show that label.
     */
    public String toString() {
        return "OnTypeSelected(profileType=" + ((Object) this.profileType) + ')';
    }
}
