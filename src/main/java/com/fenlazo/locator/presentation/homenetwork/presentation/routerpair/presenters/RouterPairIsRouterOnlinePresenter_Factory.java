/*
 * Supplies a new RouterPairIsRouterOnlinePresenter per get call, passing it the unboxed Boolean
 * from enabledProvider.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterPairIsRouterOnlinePresenter_Factory implements Factory<RouterPairIsRouterOnlinePresenter> {
    public final Provider<Boolean> enabledProvider;

    public RouterPairIsRouterOnlinePresenter_Factory(Provider<Boolean> enabledProvider) {
        this.enabledProvider = enabledProvider;
    }

    @Override
    public RouterPairIsRouterOnlinePresenter get() {
        // The flag is read here rather than in the constructor, so each presenter gets the
        // provider's value at creation time.
        return new RouterPairIsRouterOnlinePresenter((boolean) enabledProvider.get());
    }
}
