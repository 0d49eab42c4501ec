/*
 * Supplies a new RouterPairLookForCredentialsPresenter per get call, passing it the unboxed
 * Boolean from enabledProvider.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterPairLookForCredentialsPresenter_Factory implements Factory<RouterPairLookForCredentialsPresenter> {
    public final Provider<Boolean> enabledProvider;

    public RouterPairLookForCredentialsPresenter_Factory(Provider<Boolean> enabledProvider) {
        this.enabledProvider = enabledProvider;
    }

    @Override
    public RouterPairLookForCredentialsPresenter get() {
        // The provider is queried on every call, so two presenters can receive different flag
        // values if the provider's answer changes.
        return new RouterPairLookForCredentialsPresenter((boolean) enabledProvider.get());
    }
}
