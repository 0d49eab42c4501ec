/*
 * Builds a RouterPairConnectToWifiPresenter on demand from two providers, a Boolean flag and a
 * CurrentGroupAndUserService, and asks both for a value on every get call.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterPairConnectToWifiPresenter_Factory implements Factory<RouterPairConnectToWifiPresenter> {
    public final Provider<Boolean> enabledProvider;
    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

    public RouterPairConnectToWifiPresenter_Factory(Provider<Boolean> enabledProvider, Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider) {
        this.enabledProvider = enabledProvider;
        this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    }

    @Override
    public RouterPairConnectToWifiPresenter get() {
        // The cast unboxes the Boolean, so a provider returning null throws NullPointerException
        // here, before either value reaches the presenter.
        return new RouterPairConnectToWifiPresenter((boolean) enabledProvider.get(), currentGroupAndUserServiceProvider.get());
    }
}
