/*
 * Creates a HomeProtectionPresenter per get call from whatever the RouterService provider
 * currently returns.
 */
package com.fenlazo.locator.presentation.homeprotection;

import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeProtectionPresenter_Factory implements Factory<HomeProtectionPresenter> {
    public final Provider<RouterService> routerServiceProvider;

    public HomeProtectionPresenter_Factory(Provider<RouterService> routerServiceProvider) {
        this.routerServiceProvider = routerServiceProvider;
    }

    @Override
    public HomeProtectionPresenter get() {
        // No null check is made here, unlike the injector's getPresenter.
        return new HomeProtectionPresenter(this.routerServiceProvider.get());
    }
}
