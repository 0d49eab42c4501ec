/*
 * Creates a RouterPairConnectToWifiWithCredentialsPresenter whose only input is the Boolean read
 * from enabledProvider.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterPairConnectToWifiWithCredentialsPresenter_Factory implements Factory<RouterPairConnectToWifiWithCredentialsPresenter> {
    public final Provider<Boolean> enabledProvider;

    public RouterPairConnectToWifiWithCredentialsPresenter_Factory(Provider<Boolean> enabledProvider) {
        this.enabledProvider = enabledProvider;
    }

    @Override
    public RouterPairConnectToWifiWithCredentialsPresenter get() {
        // Each call reads the provider again and returns a new presenter, so callers never share
        // an instance through this factory.
        return new RouterPairConnectToWifiWithCredentialsPresenter((boolean) enabledProvider.get());
    }
}
