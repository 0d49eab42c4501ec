package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.data.service.ParentalControlsService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.managers.homebase.HomeBaseManager;
import com.dallenia.safepath.homebase.data.service.HomeBaseService;

/**
 * Holds the services used in home-base setup. connectionManager and helper are not null-checked
 * and may be stored as null.
 */
public final class HomeBaseSetupViewModel extends androidx.lifecycle.ViewModel {

    public final HomeBaseService homeBaseService;

    public final ParentalControlsService parentalControlsService;

    public final PermissionManager connectionManager;

    public final LocationCache locationManager;

    public final HomeBaseManager upgradeFirmwareManager;

    public final ClientSettingsHelper helper;

    public HomeBaseSetupViewModel(HomeBaseService homeBaseService, ParentalControlsService parentalControlsService, PermissionManager connectionManager, LocationCache locationManager, HomeBaseManager upgradeFirmwareManager, ClientSettingsHelper helper) {
        NullChecks.checkNotNull(homeBaseService, "homeBaseService");
        NullChecks.checkNotNull(parentalControlsService, "parentalControlsService");
        NullChecks.checkNotNull(locationManager, "locationManager");
        NullChecks.checkNotNull(upgradeFirmwareManager, "upgradeFirmwareManager");
        this.homeBaseService = homeBaseService;
        this.parentalControlsService = parentalControlsService;
        this.connectionManager = connectionManager;
        this.locationManager = locationManager;
        this.upgradeFirmwareManager = upgradeFirmwareManager;
        this.helper = helper;
    }

    /**
     * Looks for the home base at the host and port the client settings give (its status query),
     * retrying through HomeBaseRetryFunction mode 0; the first answer ends the search.
     */
    public final io.reactivex.rxjava3.core.Single discoverHomeBase() {
        String host = this.helper.getClientName();
        int port = this.helper.getClientPort();
        io.reactivex.rxjava3.core.Single status = ((com.dallenia.safepath.homebase.data.service.HomeBaseServiceImpl) this.homeBaseService).fetchStatus(port, host);
        return status.toFlowable().retryWhen(new HomeBaseRetryFunction(0)).singleOrError();
    }
}
