/*
 * Builds a RouterPairPairingInProgressPresenter from three providers: a Boolean flag, a
 * RouterService and a ScoutLocalService. The providers are held as given and consulted only when
 * get is called, so each presenter receives whatever values they supply at that moment.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters;

import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.bizlogic.router.ScoutLocalService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterPairPairingInProgressPresenter_Factory implements Factory<RouterPairPairingInProgressPresenter> {
    public final Provider<Boolean> enabledProvider;
    public final Provider<RouterService> routerServiceProvider;
    public final Provider<ScoutLocalService> scoutLocalServiceProvider;

    public RouterPairPairingInProgressPresenter_Factory(Provider<Boolean> enabledProvider, Provider<RouterService> routerServiceProvider, Provider<ScoutLocalService> scoutLocalServiceProvider) {
        this.enabledProvider = enabledProvider;
        this.routerServiceProvider = routerServiceProvider;
        this.scoutLocalServiceProvider = scoutLocalServiceProvider;
    }

    @Override
    public RouterPairPairingInProgressPresenter get() {
        // Arguments are fetched in constructor order, the flag first, then RouterService, then
        // ScoutLocalService; a failure in an earlier provider stops the later ones from being
        // asked.
        return new RouterPairPairingInProgressPresenter((boolean) enabledProvider.get(), routerServiceProvider.get(), scoutLocalServiceProvider.get());
    }
}
