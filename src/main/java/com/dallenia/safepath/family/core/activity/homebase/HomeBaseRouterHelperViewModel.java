package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.data.service.RouterService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper;

/**
 * Only routerService is null-checked; helper may be stored as null.
 */
public final class HomeBaseRouterHelperViewModel extends androidx.lifecycle.ViewModel {

    public final RouterService routerService;

    public final ClientSettingsHelper helper;

    public HomeBaseRouterHelperViewModel(RouterService routerService, ClientSettingsHelper helper) {
        NullChecks.checkNotNull(routerService, "routerService");
        this.routerService = routerService;
        this.helper = helper;
    }
}
