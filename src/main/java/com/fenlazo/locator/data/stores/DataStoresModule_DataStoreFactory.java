/*
 * Supplies the IDataStore by asking the module on every get, which in turn reads DataStoreHolder's
 * current factory; checkNotNullFromProvides throws if the module returns null.
 */
package com.fenlazo.locator.data.stores;

import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class DataStoresModule_DataStoreFactory implements Factory<IDataStore> {
    public final DataStoresModule module;

    public DataStoresModule_DataStoreFactory(DataStoresModule module) {
        this.module = module;
    }

    @Override
    public IDataStore get() {
        IDataStore store = module.provideDataStore();
        Preconditions.checkNotNullFromProvides(store);
        return store;
    }
}
