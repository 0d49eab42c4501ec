/*
 * Dagger factory that creates a new NetworkInsightsPresenter on each get call and takes the
 * RouterService from its provider at that moment, so that provider's scope decides whether
 * presenters share a service.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.insights.network;

import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkInsightsPresenter_Factory implements Factory<NetworkInsightsPresenter> {
    public final Provider<RouterService> routerService;

    public NetworkInsightsPresenter_Factory(Provider<RouterService> provider) {
        this.routerService = provider;
    }

    @Override
    public NetworkInsightsPresenter get() {
        return new NetworkInsightsPresenter(this.routerService.get());
    }
}
