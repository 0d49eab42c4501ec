package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.data.service.RouterService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

/**
 * Holds the router and profile services; the constructor rejects null for either one.
 */
public final class HomeBaseRouterViewModel extends androidx.lifecycle.ViewModel {

    public final RouterService routerService;

    public final ProfileService profileService;

    public HomeBaseRouterViewModel(RouterService routerService, ProfileService profileService) {
        NullChecks.checkNotNull(routerService, "routerService");
        NullChecks.checkNotNull(profileService, "profileService");
        this.routerService = routerService;
        this.profileService = profileService;
    }
}
