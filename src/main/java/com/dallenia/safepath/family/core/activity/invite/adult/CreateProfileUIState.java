/*
 * Immutable snapshot of the profile form: its type, an optional avatar, the name and three flags.
 * Nothing mutates it. copy$default builds a new instance, and its bitmask picks which fields come
 * from the old state and which come from arguments. equals and hashCode compare all six fields, so
 * a state flow can tell a real change from a repeat.
 */
package com.dallenia.safepath.family.core.activity.invite.adult;

import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

public final class CreateProfileUIState {
    public final Avatar avatar;
    public final boolean cameraPermissionDenied;
    public final boolean isWorking;
    public final boolean ownProfile;
    public final String profileName;
    public final ProfileType profileType;

    /**
     * profileType and profileName must be non-null, and an empty name is allowed (it is the view
     * model's starting value); avatar may be null, meaning no picture.
     */
    public CreateProfileUIState(ProfileType profileType, Avatar avatar, String profileName, boolean cameraPermissionDenied, boolean isWorking, boolean ownProfile) {
        NullChecks.checkNotNullParameter(profileType, "profileType");
        NullChecks.checkNotNullParameter(profileName, "profileName");
        this.profileType = profileType;
        this.avatar = avatar;
        this.profileName = profileName;
        this.cameraPermissionDenied = cameraPermissionDenied;
        this.isWorking = isWorking;
        this.ownProfile = ownProfile;
    }

    // Each set bit of mask keeps the value from the given state; without bit 8, cameraPermissionDenied becomes false.
    public static CreateProfileUIState copy$default(CreateProfileUIState createProfileUIState, ProfileType profileType, Avatar avatar, String profileName, boolean isWorking, boolean ownProfile, int mask) {
        // The bits are 1 profileType, 2 avatar, 4 profileName, 8 cameraPermissionDenied, 16
        // isWorking and 32 ownProfile. For example, mask 59 (1+2+8+16+32) keeps everything except
        // the name, which is taken from the profileName argument.
        if ((mask & 1) != 0) {
            profileType = createProfileUIState.profileType;
        }
        if ((mask & 2) != 0) {
            avatar = createProfileUIState.avatar;
        }
        if ((mask & 4) != 0) {
            profileName = createProfileUIState.profileName;
        }
        // There is no argument for this flag, so a copy can only keep it or reset it to false.
        boolean cameraPermissionDenied = (mask & 8) != 0 ? createProfileUIState.cameraPermissionDenied : false;
        if ((mask & 16) != 0) {
            isWorking = createProfileUIState.isWorking;
        }
        if ((mask & 32) != 0) {
            ownProfile = createProfileUIState.ownProfile;
        }
        // The checks run again because a cleared bit with a null argument would otherwise build a
        // state with a null type or name; that case is rejected here.
        NullChecks.checkNotNullParameter(profileType, "profileType");
        NullChecks.checkNotNullParameter(profileName, "profileName");
        return new CreateProfileUIState(profileType, avatar, profileName, cameraPermissionDenied, isWorking, ownProfile);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateProfileUIState)) {
            return false;
        }
        CreateProfileUIState createProfileUIState = (CreateProfileUIState) obj;
        // avatar goes through areEqual because it may be null; profileType is compared by
        // reference.
        return this.profileType == createProfileUIState.profileType && NullChecks.areEqual(this.avatar, createProfileUIState.avatar) && NullChecks.areEqual(this.profileName, createProfileUIState.profileName) && this.cameraPermissionDenied == createProfileUIState.cameraPermissionDenied && this.isWorking == createProfileUIState.isWorking && this.ownProfile == createProfileUIState.ownProfile;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31, and a null avatar contributes 0,
        // which matches equals treating two null avatars as equal.
        int hashCode = this.profileType.hashCode() * 31;
        Avatar avatar = this.avatar;
        return Boolean.hashCode(this.ownProfile) + android.support.v4.media.SharedSnippets.hashStep(this.isWorking, android.support.v4.media.SharedSnippets.hashStep(this.cameraPermissionDenied, androidx.core.provider.MoreSharedSnippets.hashStep(this.profileName, (hashCode + (avatar == null ? 0 : avatar.hashCode())) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "CreateProfileUIState(profileType=" + this.profileType + ", avatar=" + this.avatar + ", profileName=" + this.profileName + ", cameraPermissionDenied=" + this.cameraPermissionDenied + ", isWorking=" + this.isWorking + ", ownProfile=" + this.ownProfile + ")";
    }
}
