package com.fenlazo.locator.bizlogic.router;

import com.fenlazo.locator.data.manager.ScoutLocalDataManager;

import javax.inject.Inject;

/**
 * The home router's scout on the local network, through its data manager and the router service.
 */
public class ScoutLocalServiceImpl implements ScoutLocalService {

    public final ScoutLocalDataManager scoutLocalDataManager;
    public final RouterService routerService;

    @Inject
    public ScoutLocalServiceImpl(ScoutLocalDataManager scoutLocalDataManager, RouterService routerService) {
        this.scoutLocalDataManager = scoutLocalDataManager;
        this.routerService = routerService;
    }
}
