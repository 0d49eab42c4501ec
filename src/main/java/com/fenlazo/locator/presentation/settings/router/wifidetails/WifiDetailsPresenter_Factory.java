/*
 * Factory that builds a WifiDetailsPresenter from four providers, an edit-mode flag and three
 * services. Every get() call asks each provider afresh and passes the values in constructor order.
 */
package com.fenlazo.locator.presentation.settings.router.wifidetails;

import com.fenlazo.locator.analytics.SmartHomeEvents;
import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WifiDetailsPresenter_Factory implements Factory<WifiDetailsPresenter> {
    public final Provider<Boolean> isEditModeProvider;

    public final Provider<ResourceProvider> resourceProvider;

    public final Provider<RouterService> routerService;

    public final Provider<SmartHomeEvents> smartHomeEvents;

    public WifiDetailsPresenter_Factory(Provider<Boolean> isEditModeProvider, Provider<ResourceProvider> resourceProvider, Provider<RouterService> routerService, Provider<SmartHomeEvents> smartHomeEvents) {
        this.isEditModeProvider = isEditModeProvider;
        this.resourceProvider = resourceProvider;
        this.routerService = routerService;
        this.smartHomeEvents = smartHomeEvents;
    }

    @Override
    public WifiDetailsPresenter get() {
        // The boxed flag is unboxed with booleanValue, so a provider that returns null makes this
        // throw a NullPointerException before the presenter exists.
        return new WifiDetailsPresenter(isEditModeProvider.get().booleanValue(), resourceProvider.get(), routerService.get(), smartHomeEvents.get());
    }
}
