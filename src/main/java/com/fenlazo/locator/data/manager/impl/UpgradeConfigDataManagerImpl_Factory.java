/*
 * Creates an UpgradeConfigDataManagerImpl from its single networking provider each time get() is
 * called.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.UpgradeConfigNetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeConfigDataManagerImpl_Factory implements Factory<UpgradeConfigDataManagerImpl> {
    public final Provider<UpgradeConfigNetworking> networkingProvider;

    public UpgradeConfigDataManagerImpl_Factory(Provider<UpgradeConfigNetworking> provider) {
        this.networkingProvider = provider;
    }

    @Override // javax.inject.Provider
    public UpgradeConfigDataManagerImpl get() {
        // There is no caching here: every get() builds a new manager around whatever networking
        // value the provider returns at that moment.
        return new UpgradeConfigDataManagerImpl(this.networkingProvider.get());
    }
}
