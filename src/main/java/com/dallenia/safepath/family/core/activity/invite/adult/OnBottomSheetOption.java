/*
 * Event carrying the AvatarOption picked in the bottom sheet, with value equality on that option,
 * so two events for the same choice are equal.
 */
package com.dallenia.safepath.family.core.activity.invite.adult;

import com.dallenia.safepath.family.core.activity.invite.composable.AvatarOption;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class OnBottomSheetOption extends CreateProfileEvent {
    public final AvatarOption bottomSheetOption;

    public OnBottomSheetOption(AvatarOption avatarOption) {
        super();
        // A null option is rejected at construction, so the equals and hashCode below can rely on
        // a non-null field.
        NullChecks.checkNotNullParameter(avatarOption, "bottomSheetOption");
        this.bottomSheetOption = avatarOption;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBottomSheetOption)) {
            return false;
        }
        // Reference comparison is exact here because AvatarOption is an enum.
        return this.bottomSheetOption == ((OnBottomSheetOption) obj).bottomSheetOption;
    }

    @Override
    public final int hashCode() {
        return this.bottomSheetOption.hashCode();
    }

    @Override
    public final String toString() {
        return "OnBottomSheetOption(bottomSheetOption=" + this.bottomSheetOption + ")";
    }
}
