/*
 * Holds the role picked on the privilege chooser screen and writes it into the locally stored
 * profile. selectedProfileType starts as Admin and callers change it directly. saveProfileType()
 * only builds a Completable; the read, copy and save happen when it is subscribed to. The value
 * saved is therefore whatever is selected at that moment, not at the time the method was called.
 */
package com.dallenia.safepath.family.core.activity.invite.privilagechooser;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class PrivilegeChooserViewModel extends ViewModel {
    public final ProfileService profileService;
    public final PricePlanService pricePlanService;

    /**
     * Public and mutable. The deferred action in saveProfileType reads it when the action runs.
     */
    public ProfileType selectedProfileType;

    public PrivilegeChooserViewModel(ProfileService profileService, PricePlanService pricePlanService) {
        super();
        // Construction throws if either service is null.
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        this.profileService = profileService;
        this.pricePlanService = pricePlanService;
        this.selectedProfileType = ProfileType.Admin;
    }


    /**
     * Stores the chosen type on the profile being created on this device (nothing to store when
     * there is none).
     */
    public final io.reactivex.rxjava3.core.Completable saveProfileType() {
        return io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            // Inside fromAction, an exception from getLocalProfile or saveLocalProfile ends the
            // Completable with an error instead of being thrown to the caller.
            com.dallenia.safepath.family.shared.data.model.core.profile.Profile profile = this.profileService.getLocalProfile();
            if (profile != null) {
                // Every other field is passed through unchanged, so the saved profile differs from
                // the stored one only in its type.
                this.profileService.saveLocalProfile(profile.copy(profile.getId(), profile.getName(), this.selectedProfileType,
                        profile.getCreatedAt(), profile.getPhoneNumber(), profile.getImageUrl(), profile.getVisible(),
                        profile.getCircleProfileId(), profile.getData(), profile.getExtras()));
            }
        });
    }
}
