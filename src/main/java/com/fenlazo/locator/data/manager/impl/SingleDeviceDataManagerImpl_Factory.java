/*
 * Builds a SingleDeviceDataManagerImpl on each get() call by asking its three providers
 * (networking, data store and reactive store) for their current values and passing them to the
 * manager's constructor.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.SingleDeviceNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.ReactiveStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleDeviceDataManagerImpl_Factory implements Factory<SingleDeviceDataManagerImpl> {
    public final Provider<IDataStore> dataStoreProvider;
    public final Provider<SingleDeviceNetworking> networkingProvider;
    public final Provider<ReactiveStore> reactiveStoreProvider;

    public SingleDeviceDataManagerImpl_Factory(Provider<SingleDeviceNetworking> provider, Provider<IDataStore> provider2, Provider<ReactiveStore> provider3) {
        this.networkingProvider = provider;
        this.dataStoreProvider = provider2;
        this.reactiveStoreProvider = provider3;
    }

    @Override // javax.inject.Provider
    public SingleDeviceDataManagerImpl get() {
        // Nothing is cached, so each call yields a separate manager, and the providers are read in
        // constructor order: networking, then data store, then reactive store.
        return new SingleDeviceDataManagerImpl(this.networkingProvider.get(), this.dataStoreProvider.get(), this.reactiveStoreProvider.get());
    }
}
