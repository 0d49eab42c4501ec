/*
 * Holds the create-profile form state in a MutableStateFlow and changes it only through
 * copy$default. The constructor starts from an Admin, empty state and then takes the type of the
 * locally stored profile, if one exists. Each setter then replaces one field with a read, copy and
 * compareAndSet loop, so concurrent updates never overwrite each other's fields. The typed name is
 * also kept in a plain field beside the flow.
 */
package com.dallenia.safepath.family.core.activity.invite.adult;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.AvatarLoader;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CreateProfileViewModel extends ViewModel {
    public String profileName;
    public final ProfileService profileService;
    public final MutableStateFlow uiState;
    public final PricePlanService princePlanService;
    public final AvatarLoader uploadAvatarHelper;
    public final SchedulerProvider schedulerProvider;

    public CreateProfileViewModel(ProfileService profileService, PricePlanService pricePlanService, AvatarLoader avatarLoader, SchedulerProvider schedulerProvider) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(pricePlanService, "princePlanService");
        NullChecks.checkNotNullParameter(avatarLoader, "uploadAvatarHelper");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.profileService = profileService;
        this.princePlanService = pricePlanService;
        this.uploadAvatarHelper = avatarLoader;
        this.schedulerProvider = schedulerProvider;
        // The starting state has the Admin type, no avatar, an empty name and every flag false.
        this.uiState = StateFlowKt.MutableStateFlow(new CreateProfileUIState(ProfileType.Admin, null, "", false, false, false));
        this.profileName = "";
        // Admin remains the type when there is no local profile or the profile has no type.
        ProfileType profileType = ProfileType.Admin;
        // The injected ProfileService must be a ProfileServiceImpl; any other implementation fails
        // this cast with ClassCastException.
        Profile localProfile = ((ProfileServiceImpl) profileService).getLocalProfile();
        if (localProfile != null) {
            ProfileType type = localProfile.getType();
            if (type != null) {
                profileType = type;
            }
        }
        MutableStateFlow stateFlow = this.uiState;
        // If another writer changes the value between getValue and compareAndSet, the swap fails
        // and the loop retries on the fresh value, so no concurrent update is lost.
        while (true) {
            Object value = stateFlow.getValue();
            // Mask 62 sets every bit except 1, so only profileType is replaced, with the type
            // found above.
            if (stateFlow.compareAndSet(value, CreateProfileUIState.copy$default((CreateProfileUIState) value, profileType, null, null, false, false, 62))) {
                break;
            }
        }
    }

    /**
     * Replaces only the avatar, because mask 61 clears bit 2; passing null clears the picture.
     */
    public final void updateAvatar(Avatar avatar) {
        MutableStateFlow stateFlow = this.uiState;
        while (true) {
            Object value = stateFlow.getValue();
            // Every mask used in this class sets bit 8, so cameraPermissionDenied survives each
            // update.
            if (stateFlow.compareAndSet(value, CreateProfileUIState.copy$default((CreateProfileUIState) value, null, avatar, null, false, false, 61))) {
                return;
            }
        }
    }

    /** The typed name: kept for the save and shown in the state (the continue button needs one). */
    public final void setProfileName(String name) {
        NullChecks.checkNotNullParameter(name, "name");
        // The field is written before the state loop, so it can briefly hold the new name while
        // the flow still shows the old one.
        this.profileName = name;
        MutableStateFlow stateFlow = this.uiState;
        while (true) {
            Object value = stateFlow.getValue();
            // Mask 59 leaves bit 4 unset, so only the name is replaced.
            if (stateFlow.compareAndSet(value, CreateProfileUIState.copy$default((CreateProfileUIState) value, null, null, name, false, false, 59))) {
                return;
            }
        }
    }

    /** Whether a save runs (the form is locked and shows progress meanwhile). */
    public final void setWorking(boolean working) {
        MutableStateFlow stateFlow = this.uiState;
        while (true) {
            Object value = stateFlow.getValue();
            // Mask 47 leaves bit 16 unset, so only isWorking is replaced.
            if (stateFlow.compareAndSet(value, CreateProfileUIState.copy$default((CreateProfileUIState) value, null, null, null, working, false, 47))) {
                return;
            }
        }
    }

    /** Whether the form completes the user's own profile rather than a new member's. */
    public final void setOwnProfile(boolean ownProfile) {
        MutableStateFlow stateFlow = this.uiState;
        while (true) {
            Object value = stateFlow.getValue();
            // Mask 31 leaves bit 32 unset, so only ownProfile is replaced.
            if (stateFlow.compareAndSet(value, CreateProfileUIState.copy$default((CreateProfileUIState) value, null, null, null, false, ownProfile, 31))) {
                return;
            }
        }
    }
}
