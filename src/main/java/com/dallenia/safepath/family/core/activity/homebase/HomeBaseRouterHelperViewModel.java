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

    /**
     * Asks the server whether the router is online (the router API's isOnline answer, mapped to a
     * Boolean); a failed answer is an error for the caller to handle.
     */
    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Single<Boolean> processOnlineAction(com.dallenia.safepath.family.shared.data.model.core.device.Device router) {
        com.dallenia.safepath.family.core.data.service.RouterDataService service = (com.dallenia.safepath.family.core.data.service.RouterDataService) this.routerService;
        return service.routerApi.isRouterOnline(router.getUdid())
                .flatMap((io.reactivex.rxjava3.functions.Function) com.dallenia.safepath.family.core.data.service.ResponseMapper2.BOOLEAN_RESPONSE);
    }
}
