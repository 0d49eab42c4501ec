/*
 * Builds a RouterProtectionPresenter from a RouterService provider and a SmartHomeEvents provider.
 * Both providers are stored unchanged and asked for a value only inside get.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.routerprotection;

import com.fenlazo.locator.analytics.SmartHomeEvents;
import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterProtectionPresenter_Factory implements Factory<RouterProtectionPresenter> {
    public final Provider<RouterService> routerServiceProvider;
    public final Provider<SmartHomeEvents> smartHomeEventsProvider;

    public RouterProtectionPresenter_Factory(Provider<RouterService> routerServiceProvider, Provider<SmartHomeEvents> smartHomeEventsProvider) {
        this.routerServiceProvider = routerServiceProvider;
        this.smartHomeEventsProvider = smartHomeEventsProvider;
    }

    @Override
    public RouterProtectionPresenter get() {
        // Unlike DaggerRouterProtectionInjector.getPresenter, this path passes provider results
        // straight through without a null check.
        return new RouterProtectionPresenter(this.routerServiceProvider.get(), this.smartHomeEventsProvider.get());
    }
}
