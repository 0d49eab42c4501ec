/*
 * Immutable snapshot of the add-member profile screen, made of a loading flag, an error flag and
 * the list of profile type options. UiStateConsumer updates the state flow through copy$default,
 * which builds a changed copy from an existing state. equals and hashCode cover all three fields,
 * so two states with the same flags and an equal list count as the same value.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

public final class AddMemberProfileUiState {
    public final boolean hasError;
    public final boolean isLoading;
    public final List<ProfileTypeOption> profileTypes;

    public AddMemberProfileUiState(List<ProfileTypeOption> profileTypes, boolean isLoading, boolean hasError) {
        NullChecks.checkNotNullParameter(profileTypes, "profileTypes");
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.profileTypes = profileTypes;
    }

    // Bits of mask: 1 keeps isLoading, 2 keeps hasError, 4 keeps profileTypes.
    public static AddMemberProfileUiState copy$default(AddMemberProfileUiState addMemberProfileUiState, boolean isLoading, boolean hasError, int mask) {
        // Example: state (list L, true, false) copied with isLoading=false, hasError=true and mask
        // 4 yields (L, false, true). Bits 1 and 2 are clear, so the arguments win, and bit 4 is
        // set, so L is kept.
        if ((mask & 1) != 0) {
            isLoading = addMemberProfileUiState.isLoading;
        }
        if ((mask & 2) != 0) {
            hasError = addMemberProfileUiState.hasError;
        }
        List<ProfileTypeOption> list;
        if ((mask & 4) != 0) {
            list = addMemberProfileUiState.profileTypes;
        } else {
            // Every call in these files passes a mask with bit 4 set, so there the list is taken
            // from the source state.
            list = null;
        }
        NullChecks.checkNotNullParameter(list, "profileTypes");
        return new AddMemberProfileUiState(list, isLoading, hasError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddMemberProfileUiState)) {
            return false;
        }
        AddMemberProfileUiState addMemberProfileUiState = (AddMemberProfileUiState) obj;
        if (this.isLoading != addMemberProfileUiState.isLoading || this.hasError != addMemberProfileUiState.hasError || !NullChecks.areEqual(this.profileTypes, addMemberProfileUiState.profileTypes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.profileTypes.hashCode() + android.support.v4.media.SharedSnippets.hashStep(this.hasError, Boolean.hashCode(this.isLoading) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AddMemberProfileUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", hasError=");
        sb.append(this.hasError);
        sb.append(", profileTypes=");
        return android.support.v4.media.SharedSnippets.endToString(sb, this.profileTypes, ")");
    }
}
