/*
 * Immutable value holding an int description, a ProfileBlockableState and two flags, isCritical
 * and isEnabled. Equality and hashing use all four fields, and the second constructor derives the
 * flags from a bit mask. toString labels the value BottomSheetActions, not CategoryUpdate.
 */
package com.dallenia.safepath.family.core.util;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

public final class CategoryUpdate {
    public final int description;
    public final ProfileBlockableState profileBlockableState;
    public final boolean isCritical;
    public final boolean isEnabled;

    public CategoryUpdate(int description, ProfileBlockableState state, boolean isCritical, boolean isEnabled) {
        this.description = description;
        this.profileBlockableState = state;
        this.isCritical = isCritical;
        this.isEnabled = isEnabled;
    }

    // Applies defaults for the flags selected in mask; isEnabled is true when defaulted.
    public CategoryUpdate(int description, ProfileBlockableState state, boolean isCritical, int mask) {
        // Bit 4 forces isCritical to false, bit 8 alone decides isEnabled, and other bits are
        // ignored. Mask 12 gives (false, true), mask 4 gives (false, false), and mask 0 keeps
        // isCritical as passed with isEnabled false.
        this(
                description, state,
                (mask & 4) != 0 ? false : isCritical,
                (mask & 8) != 0
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryUpdate)) {
            return false;
        } else {
            CategoryUpdate that = (CategoryUpdate)other;
            if (this.description != that.description) {
                return false;
            } else if (this.profileBlockableState != that.profileBlockableState) {
                return false;
            } else if (this.isCritical != that.isCritical) {
                return false;
            } else {
                return this.isEnabled == that.isEnabled;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, multiplying by 31 between
        // steps; a null state adds 0.
        int result = Integer.hashCode(this.description) * 31;
        ProfileBlockableState state = this.profileBlockableState;
        int stateHash = state != null ? state.hashCode() : 0;

        int withState = (result + stateHash) * 31;
        int withCritical = android.support.v4.media.SharedSnippets.hashStep(this.isCritical, withState, 31);
        return Boolean.hashCode(this.isEnabled) + withCritical;
    }

    @Override
    public final String toString() {
        return "BottomSheetActions(description=" + this.description + ", profileBlockableState=" + this.profileBlockableState + ", isCritical=" + this.isCritical + ", isEnabled=" + this.isEnabled + ")";
    }
}
