/*
 * View model that only keeps a ProfileService and rejects a null one at construction.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.list;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class ProfileViewModel extends ViewModel {

    public final ProfileService profileService;

    public ProfileViewModel(ProfileService profileService) {
        // A null service fails here, at construction, rather than at first use.
        NullChecks.checkNotNullParameter(profileService, "profileService");
        this.profileService = profileService;
    }

}
