/*
 * Dagger factory that constructs a new SmartHomeDashboardPresenter on each get() call. It takes
 * the router service and then the connectivity service from their providers, matching the order of
 * the presenter's constructor parameters.
 */
package com.fenlazo.locator.presentation.smarthomedashboard;

import com.fenlazo.locator.bizlogic.ConnectivityService;
import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartHomeDashboardPresenter_Factory implements Factory<SmartHomeDashboardPresenter> {
    public final Provider<RouterService> routerServiceProvider;
    public final Provider<ConnectivityService> connectivityServiceProvider;

    public SmartHomeDashboardPresenter_Factory(Provider<RouterService> routerServiceProvider, Provider<ConnectivityService> connectivityServiceProvider) {
        this.routerServiceProvider = routerServiceProvider;
        this.connectivityServiceProvider = connectivityServiceProvider;
    }

    @Override
    public SmartHomeDashboardPresenter get() {
        // The provided services pass straight to the presenter here, with no null check like the
        // one in DaggerSmartHomeDashboardInjector.
        return new SmartHomeDashboardPresenter(routerServiceProvider.get(), connectivityServiceProvider.get());
    }
}
