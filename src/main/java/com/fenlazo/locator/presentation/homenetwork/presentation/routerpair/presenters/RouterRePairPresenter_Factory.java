/*
 * Supplies a new RouterRePairPresenter per get call, passing it the unboxed Boolean from
 * enabledProvider.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterRePairPresenter_Factory implements Factory<RouterRePairPresenter> {
    public final Provider<Boolean> enabledProvider;

    public RouterRePairPresenter_Factory(Provider<Boolean> enabledProvider) {
        this.enabledProvider = enabledProvider;
    }

    @Override
    public RouterRePairPresenter get() {
        // The presenter is constructed fresh each time; this factory keeps no cached instance.
        return new RouterRePairPresenter((boolean) enabledProvider.get());
    }
}
