/*
 * Assembles OverviewServiceImpl from the overview data manager, the current group-and-user
 * service, the role sync service and the analytics tracker, resolving each provider eagerly on
 * every get call.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.bizlogic.role.SyncRoleDataService;
import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.ring.common.analytics.AnalyticsEventsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewServiceImpl_Factory implements Factory<OverviewServiceImpl> {
    public final Provider<OverviewDataManager> overviewDataManagerProvider;
    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;
    public final Provider<SyncRoleDataService> syncRoleDataServiceProvider;
    public final Provider<AnalyticsEventsTracker> analyticsEventsTrackerProvider;

    public OverviewServiceImpl_Factory(Provider<OverviewDataManager> overviewDataManagerProvider, Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider, Provider<SyncRoleDataService> syncRoleDataServiceProvider, Provider<AnalyticsEventsTracker> analyticsEventsTrackerProvider) {
        this.overviewDataManagerProvider = overviewDataManagerProvider;
        this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
        this.syncRoleDataServiceProvider = syncRoleDataServiceProvider;
        this.analyticsEventsTrackerProvider = analyticsEventsTrackerProvider;
    }

    @Override
    public OverviewServiceImpl get() {
        // No caching happens here, so every call yields a separate OverviewServiceImpl. Any
        // sharing of it or its dependencies depends on how the component scopes these providers.
        return new OverviewServiceImpl(this.overviewDataManagerProvider.get(), this.currentGroupAndUserServiceProvider.get(), this.syncRoleDataServiceProvider.get(), this.analyticsEventsTrackerProvider.get());
    }
}
