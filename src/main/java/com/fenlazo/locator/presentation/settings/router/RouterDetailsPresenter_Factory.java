/*
 * Dagger factory that creates a new RouterDetailsPresenter on each get call and pulls the
 * RouterService from its provider every time, so that provider alone decides whether the service
 * is shared.
 */
package com.fenlazo.locator.presentation.settings.router;

import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RouterDetailsPresenter_Factory implements Factory<RouterDetailsPresenter> {
    public final Provider<RouterService> routerService;

    public RouterDetailsPresenter_Factory(Provider<RouterService> provider) {
        this.routerService = provider;
    }

    @Override
    public RouterDetailsPresenter get() {
        return new RouterDetailsPresenter(this.routerService.get());
    }
}
