/*
 * Builds an AdvancedSecuritySettingsPresenter on demand, resolving its RouterService from the held
 * provider at each get call rather than when the factory is constructed.
 */
package com.fenlazo.locator.presentation.advancedsecuritysettings;

import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedSecuritySettingsPresenter_Factory implements Factory<AdvancedSecuritySettingsPresenter> {

    public final Provider<RouterService> routerServiceProvider;

    public AdvancedSecuritySettingsPresenter_Factory(Provider<RouterService> routerServiceProvider) {
        this.routerServiceProvider = routerServiceProvider;
    }

    @Override
    public AdvancedSecuritySettingsPresenter get() {
        // Each call returns a new presenter and asks the provider again for the router.
        return new AdvancedSecuritySettingsPresenter(
                routerServiceProvider.get());
    }
}
