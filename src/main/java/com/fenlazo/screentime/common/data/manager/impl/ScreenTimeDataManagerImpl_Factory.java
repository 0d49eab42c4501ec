/*
 * Builds a fresh ScreenTimeDataManagerImpl on every get() call. It takes one ScreenTimeNetworking
 * and one IDataStore from the providers given to the constructor.
 */
package com.fenlazo.screentime.common.data.manager.impl;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.screentime.common.data.network.rest.ScreenTimeNetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenTimeDataManagerImpl_Factory implements Factory<ScreenTimeDataManagerImpl> {
    public final Provider<ScreenTimeNetworking> networkingProvider;
    public final Provider<IDataStore> dataStoreProvider;

    public ScreenTimeDataManagerImpl_Factory(Provider<ScreenTimeNetworking> provider, Provider<IDataStore> provider2) {
        this.networkingProvider = provider;
        this.dataStoreProvider = provider2;
    }

    @Override // javax.inject.Provider
    public ScreenTimeDataManagerImpl get() {
        // Each call asks both providers again, networking first and then data store. Whether the
        // manager receives shared or new dependencies is decided by those providers, not by this
        // factory.
        return new ScreenTimeDataManagerImpl(this.networkingProvider.get(), this.dataStoreProvider.get());
    }
}
