/*
 * Provides the family's location config from the overview data manager. The constructor also takes
 * the current group and user service, the role sync service and the analytics tracker, but
 * getLocationConfig reads only the data manager.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.bizlogic.role.SyncRoleDataService;
import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.ring.common.analytics.AnalyticsEventsTracker;
import com.fenlazo.ring.common.locator.bizlogic.OverviewService;
import com.fenlazo.ring.commons.entities.LocationConfig;

import javax.inject.Inject;

/**
 * The family's overview (group, users, places, last known locations), read through the overview
 * data manager.
 */
public class OverviewServiceImpl implements OverviewService {

    public final OverviewDataManager overviewDataManager;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final SyncRoleDataService syncRoleDataService;
    public final AnalyticsEventsTracker analyticsEventsTracker;

    @Inject
    public OverviewServiceImpl(OverviewDataManager overviewDataManager, CurrentGroupAndUserService currentGroupAndUserService,
                               SyncRoleDataService syncRoleDataService, AnalyticsEventsTracker analyticsEventsTracker) {
        this.overviewDataManager = overviewDataManager;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.syncRoleDataService = syncRoleDataService;
        this.analyticsEventsTracker = analyticsEventsTracker;
    }

    @Override
    public LocationConfig getLocationConfig() {
        // The config is returned directly rather than as an Rx type, so callers read it on their
        // own thread.
        return overviewDataManager.getLocationConfig();
    }
}
