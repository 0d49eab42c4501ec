/*
 * Creates a RouterPairPairingSuccessfulPresenter from a CurrentGroupAndUserService provider.
 * Unlike most presenters in this package, it takes no enabled flag.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterPairPairingSuccessfulPresenter_Factory implements Factory<RouterPairPairingSuccessfulPresenter> {
    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

    public RouterPairPairingSuccessfulPresenter_Factory(Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider) {
        this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    }

    @Override
    public RouterPairPairingSuccessfulPresenter get() {
        // The service is fetched per call, so whether presenters share one service instance
        // depends on the provider.
        return new RouterPairPairingSuccessfulPresenter(currentGroupAndUserServiceProvider.get());
    }
}
