package com.fenlazo.addfamily.att.internal.di;

import com.fenlazo.ring.navigator.Action;

import dagger.Module;
import dagger.Provides;

/**
 * The host app's actions that the add-family screens navigate to: its dashboard, and the dashboard
 * reloading its members.
 */
@Module
public class NavigatorActionsModule {
    private final Action<?> dashboardAction;
    private final Action<?> dashboardRefreshAction;

    public NavigatorActionsModule(Action<?> dashboardAction, Action<?> dashboardRefreshAction) {
        this.dashboardAction = dashboardAction;
        this.dashboardRefreshAction = dashboardRefreshAction;
    }

    @Provides
    public Action<?> getDashboardAction() {
        return dashboardAction;
    }

    @Provides
    public Action<?> getDashboardRefreshAction() {
        return dashboardRefreshAction;
    }
}
