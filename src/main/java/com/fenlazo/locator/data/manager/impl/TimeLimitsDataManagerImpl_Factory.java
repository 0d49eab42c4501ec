/*
 * Creates a TimeLimitsDataManagerImpl per get() call from the networking and data store providers.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.TimeLimitsNetworking;
import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeLimitsDataManagerImpl_Factory implements Factory<TimeLimitsDataManagerImpl> {
    public final Provider<IDataStore> dataStoreProvider;
    public final Provider<TimeLimitsNetworking> networkingProvider;

    public TimeLimitsDataManagerImpl_Factory(Provider<TimeLimitsNetworking> provider, Provider<IDataStore> provider2) {
        this.networkingProvider = provider;
        this.dataStoreProvider = provider2;
    }

    @Override // javax.inject.Provider
    public TimeLimitsDataManagerImpl get() {
        // Each call builds a new manager, reading the networking provider before the data store
        // provider to match the constructor's parameter order.
        return new TimeLimitsDataManagerImpl(this.networkingProvider.get(), this.dataStoreProvider.get());
    }
}
