/*
 * Dagger factory that asks its three providers for a router service, a connectivity service and a
 * multi-device service on each get() call. It passes them in that order to a new
 * ProtectionInsightsPresenter.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.insights.protection;

import com.fenlazo.locator.bizlogic.ConnectivityService;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtectionInsightsPresenter_Factory implements Factory<ProtectionInsightsPresenter> {
    public final Provider<RouterService> routerServiceProvider;
    public final Provider<ConnectivityService> connectivityServiceProvider;
    public final Provider<MultiDeviceService> multiDeviceServiceProvider;

    public ProtectionInsightsPresenter_Factory(Provider<RouterService> routerServiceProvider, Provider<ConnectivityService> connectivityServiceProvider, Provider<MultiDeviceService> multiDeviceServiceProvider) {
        this.routerServiceProvider = routerServiceProvider;
        this.connectivityServiceProvider = connectivityServiceProvider;
        this.multiDeviceServiceProvider = multiDeviceServiceProvider;
    }

    @Override
    public ProtectionInsightsPresenter get() {
        // Provider order must match the presenter's constructor. Each call creates a distinct
        // presenter, but whether the services themselves are shared depends on the providers.
        return new ProtectionInsightsPresenter(routerServiceProvider.get(), connectivityServiceProvider.get(), multiDeviceServiceProvider.get());
    }
}
