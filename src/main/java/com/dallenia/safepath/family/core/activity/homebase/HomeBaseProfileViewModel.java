/*
 * A ViewModel that only stores the ProfileService it is built with, passing it through NullChecks
 * first; it declares no methods.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class HomeBaseProfileViewModel extends androidx.lifecycle.ViewModel {

    public final ProfileService profileService;

    public HomeBaseProfileViewModel(ProfileService profileService) {
        NullChecks.checkNotNull(profileService, "profileService");
        this.profileService = profileService;
    }
}
