/*
 * Creates a TosDataManagerImpl on each get() call, taking the networking client and MeDataManager
 * from their providers.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.MeDataManager;
import com.fenlazo.locator.data.network.rest.TosNetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TosDataManagerImpl_Factory implements Factory<TosDataManagerImpl> {
    public final Provider<MeDataManager> meDataManagerProvider;
    public final Provider<TosNetworking> networkingProvider;

    public TosDataManagerImpl_Factory(Provider<TosNetworking> provider, Provider<MeDataManager> provider2) {
        this.networkingProvider = provider;
        this.meDataManagerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public TosDataManagerImpl get() {
        // Networking comes first and MeDataManager second to match the manager's constructor, and
        // each call yields a new manager instance.
        return new TosDataManagerImpl(this.networkingProvider.get(), this.meDataManagerProvider.get());
    }
}
