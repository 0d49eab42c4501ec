package com.fenlazo.locator.bizlogic.scoutconnection;

import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.presentation.notification.ScoutConnectionStatusPopupNotification;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.event.ScoutConnectionStatusChangedEvent;

import javax.inject.Inject;

/**
 * Shows each pushed change of the home network box's connection as its popup notification, and
 * reads the router's settings again, so that the router screens show the new state.
 */
public class ScoutConnectionStatusSubscriberServiceImpl implements ScoutConnectionStatusSubscriberService {

    public final ScoutConnectionStatusPopupNotification scoutConnectionStatusPopupNotification;
    public final RouterService routerService;

    @Inject
    public ScoutConnectionStatusSubscriberServiceImpl(ScoutConnectionStatusPopupNotification scoutConnectionStatusPopupNotification,
                                                      RouterService routerService) {
        this.scoutConnectionStatusPopupNotification = scoutConnectionStatusPopupNotification;
        this.routerService = routerService;
    }

    @Override
    public void onEvent(ScoutConnectionStatusChangedEvent event) {
        scoutConnectionStatusPopupNotification.showScoutConnectionStatusPopup(event);
        routerService.refreshRouterSettings()
                .subscribe(settings -> Log.d("router settings refreshed after %s", event.getId()),
                        throwable -> Log.e(throwable, "router settings not refreshed after %s", event.getId()));
    }
}
