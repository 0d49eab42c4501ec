/*
 * Builds a fresh ActiveUserServiceImpl on each get call, resolving the group data manager and the
 * data store from their providers at that moment.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveUserServiceImpl_Factory implements Factory<ActiveUserServiceImpl> {
    public final Provider<CurrentGroupDataManager> currentGroupDataManagerProvider;
    public final Provider<IDataStore> dataStoreProvider;

    public ActiveUserServiceImpl_Factory(Provider<CurrentGroupDataManager> currentGroupDataManagerProvider, Provider<IDataStore> dataStoreProvider) {
        this.currentGroupDataManagerProvider = currentGroupDataManagerProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public ActiveUserServiceImpl get() {
        // The providers decide whether these dependencies are shared or new objects, since the
        // factory keeps nothing between calls.
        return new ActiveUserServiceImpl(this.currentGroupDataManagerProvider.get(), this.dataStoreProvider.get());
    }
}
