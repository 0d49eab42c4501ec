/*
 * Builds a fresh ScreenTimeReportDataManagerImpl on every get() call. It takes a
 * ScreenTimeReportNetworking and an IDataStore from the two providers captured at construction.
 */
package com.fenlazo.screentime.common.data.manager.impl;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.screentime.common.data.network.rest.ScreenTimeReportNetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenTimeReportDataManagerImpl_Factory implements Factory<ScreenTimeReportDataManagerImpl> {
    public final Provider<ScreenTimeReportNetworking> networkingProvider;
    public final Provider<IDataStore> dataStoreProvider;

    public ScreenTimeReportDataManagerImpl_Factory(Provider<ScreenTimeReportNetworking> provider, Provider<IDataStore> provider2) {
        this.networkingProvider = provider;
        this.dataStoreProvider = provider2;
    }

    @Override // javax.inject.Provider
    public ScreenTimeReportDataManagerImpl get() {
        // Both providers are queried on each call, in constructor-argument order. Any sharing of
        // the networking or data store instances between managers therefore depends entirely on
        // the providers.
        return new ScreenTimeReportDataManagerImpl(this.networkingProvider.get(), this.dataStoreProvider.get());
    }
}
