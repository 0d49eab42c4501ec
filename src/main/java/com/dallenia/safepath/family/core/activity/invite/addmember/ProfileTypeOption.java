/*
 * Immutable description of one selectable profile type, shown as a title, subtitle and
 * description; only profileType is null-checked, so the text fields may hold null.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

public final class ProfileTypeOption {
    public final String description;
    public final ProfileType profileType;
    public final String subtitle;
    public final String title;

    public ProfileTypeOption(String title, String subtitle, String description, ProfileType profileType) {
        NullChecks.checkNotNullParameter(profileType, "profileType");
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.profileType = profileType;
    }
}
