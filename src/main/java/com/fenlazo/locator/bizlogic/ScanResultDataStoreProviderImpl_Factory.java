/*
 * Builds a ScanResultDataStoreProviderImpl from an IDataStore and a ReactiveStore, resolving both
 * providers on every get() call rather than deferring them the way some sibling factories do.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.ReactiveStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScanResultDataStoreProviderImpl_Factory implements Factory<ScanResultDataStoreProviderImpl> {
    public final Provider<IDataStore> dataStoreProvider;
    public final Provider<ReactiveStore> reactiveStoreProvider;

    public ScanResultDataStoreProviderImpl_Factory(Provider<IDataStore> dataStoreProvider, Provider<ReactiveStore> reactiveStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
        this.reactiveStoreProvider = reactiveStoreProvider;
    }

    @Override
    public ScanResultDataStoreProviderImpl get() {
        // The data store provider runs before the reactive store provider, and a new provider impl
        // is constructed on each call.
        return new ScanResultDataStoreProviderImpl(this.dataStoreProvider.get(), this.reactiveStoreProvider.get());
    }
}
