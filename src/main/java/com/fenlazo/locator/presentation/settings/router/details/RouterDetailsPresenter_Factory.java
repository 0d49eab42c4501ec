/*
 * Factory that builds a RouterDetailsPresenter from two providers, calling each provider's get()
 * afresh on every call, so the providers alone decide whether instances are shared.
 */
package com.fenlazo.locator.presentation.settings.router.details;

import com.fenlazo.locator.analytics.SmartHomeEvents;
import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RouterDetailsPresenter_Factory implements Factory<RouterDetailsPresenter> {
    public final Provider<RouterService> routerServiceProvider;

    public final Provider<SmartHomeEvents> smartHomeEventsProvider;

    public RouterDetailsPresenter_Factory(Provider<RouterService> routerServiceProvider, Provider<SmartHomeEvents> smartHomeEventsProvider) {
        this.routerServiceProvider = routerServiceProvider;
        this.smartHomeEventsProvider = smartHomeEventsProvider;
    }

    @Override
    public RouterDetailsPresenter get() {
        // Providers are called in constructor-argument order, router service first, then events.
        return new RouterDetailsPresenter(routerServiceProvider.get(), smartHomeEventsProvider.get());
    }
}
