/*
 * Pairs a profile with a mutable checked flag. Two instances are equal when their profiles are
 * equal and their flags match.
 */
package com.dallenia.safepath.family.core.adapter;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

public final class UIProfile {
    public final Profile profile;
    public boolean checked;

    public UIProfile(final Profile profile, final boolean checked) {
        NullChecks.checkParameterNotNull(profile, "profile");
        this.profile = profile;
        this.checked = checked;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UIProfile)) {
            return false;
        }
        final UIProfile uiProfile = (UIProfile)o;
        return NullChecks.areEqual(this.profile, uiProfile.profile) && this.checked == uiProfile.checked;
    }

    @Override
    public final int hashCode() {
        // For example, a profile hash of 10 with checked true gives 10 * 31 + 1231 = 1541. Because
        // checked is mutable, flipping it changes the hash.
        return Boolean.hashCode(this.checked) + this.profile.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "UIProfile(profile=" + this.profile + ", checked=" + this.checked + ")";
    }
}
