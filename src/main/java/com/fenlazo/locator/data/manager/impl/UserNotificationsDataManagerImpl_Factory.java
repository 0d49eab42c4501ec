/*
 * Builds a UserNotificationsDataManagerImpl on each get() call by asking its networking, data
 * store and reactive store providers for values and passing them to the manager's constructor.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.UserNotificationsNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.ReactiveStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNotificationsDataManagerImpl_Factory implements Factory<UserNotificationsDataManagerImpl> {
    public final Provider<IDataStore> dataStoreProvider;
    public final Provider<UserNotificationsNetworking> networkingProvider;
    public final Provider<ReactiveStore> reactiveStoreProvider;

    public UserNotificationsDataManagerImpl_Factory(Provider<UserNotificationsNetworking> provider, Provider<IDataStore> provider2, Provider<ReactiveStore> provider3) {
        this.networkingProvider = provider;
        this.dataStoreProvider = provider2;
        this.reactiveStoreProvider = provider3;
    }

    @Override // javax.inject.Provider
    public UserNotificationsDataManagerImpl get() {
        // The providers are read in constructor order (networking, data store, reactive store),
        // and nothing is cached, so repeated calls give separate manager instances.
        return new UserNotificationsDataManagerImpl(this.networkingProvider.get(), this.dataStoreProvider.get(), this.reactiveStoreProvider.get());
    }
}
