/*
 * Supplies a new RouterPairPairingErrorPresenter per get call, passing it the unboxed Boolean from
 * enabledProvider.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterPairPairingErrorPresenter_Factory implements Factory<RouterPairPairingErrorPresenter> {
    public final Provider<Boolean> enabledProvider;

    public RouterPairPairingErrorPresenter_Factory(Provider<Boolean> enabledProvider) {
        this.enabledProvider = enabledProvider;
    }

    @Override
    public RouterPairPairingErrorPresenter get() {
        // A null from enabledProvider fails at the unboxing cast, so no presenter is built in that
        // case.
        return new RouterPairPairingErrorPresenter((boolean) enabledProvider.get());
    }
}
