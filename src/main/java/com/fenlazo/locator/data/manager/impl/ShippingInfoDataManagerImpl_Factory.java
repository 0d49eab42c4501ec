/*
 * Builds a ShippingInfoDataManagerImpl each time get() is called, pulling the networking and data
 * store dependencies from their providers at that moment.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.ShippingInfoNetworking;
import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingInfoDataManagerImpl_Factory implements Factory<ShippingInfoDataManagerImpl> {
    public final Provider<IDataStore> dataStoreProvider;
    public final Provider<ShippingInfoNetworking> networkingProvider;

    public ShippingInfoDataManagerImpl_Factory(Provider<ShippingInfoNetworking> provider, Provider<IDataStore> provider2) {
        this.networkingProvider = provider;
        this.dataStoreProvider = provider2;
    }

    @Override // javax.inject.Provider
    public ShippingInfoDataManagerImpl get() {
        // The networking value comes first and the data store second, as the manager's constructor
        // expects, and a new manager is made on each call.
        return new ShippingInfoDataManagerImpl(this.networkingProvider.get(), this.dataStoreProvider.get());
    }
}
