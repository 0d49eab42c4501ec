package com.fenlazo.pairall.dagger;

import com.fenlazo.ring.navigator.Action;

import dagger.Module;
import dagger.Provides;

/**
 * The host app's action that the pair-all screens navigate to when they are done (its dashboard).
 */
@Module
public class NavigatorActionsModule {
    private final Action<?> dashboardAction;

    public NavigatorActionsModule(Action<?> dashboardAction) {
        this.dashboardAction = dashboardAction;
    }

    @Provides
    public Action<?> getDashboardAction() {
        return dashboardAction;
    }
}
