/*
 * Creates a UserDataManagerImpl per get() call from a networking provider and a data store
 * provider.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.UserNetworking;
import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataManagerImpl_Factory implements Factory<UserDataManagerImpl> {
    public final Provider<IDataStore> dataStoreProvider;
    public final Provider<UserNetworking> networkingProvider;

    public UserDataManagerImpl_Factory(Provider<UserNetworking> provider, Provider<IDataStore> provider2) {
        this.networkingProvider = provider;
        this.dataStoreProvider = provider2;
    }

    @Override // javax.inject.Provider
    public UserDataManagerImpl get() {
        // Networking goes first and the data store second, as the manager's constructor expects,
        // and a new manager is built on each call.
        return new UserDataManagerImpl(this.networkingProvider.get(), this.dataStoreProvider.get());
    }
}
