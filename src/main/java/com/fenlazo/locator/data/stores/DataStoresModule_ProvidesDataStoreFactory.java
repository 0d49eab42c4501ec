/*
 * Resolves the Application from its provider only when get runs, then asks the module for a
 * DataStore. The module constructs a new one each time, so repeated get calls give distinct
 * objects. A null result makes checkNotNullFromProvides throw.
 */
package com.fenlazo.locator.data.stores;

import android.app.Application;

import com.fenlazo.cni.util.DataStore;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This builds the com.fenlazo.cni.util.DataStore, not the IDataStore bound by
 * DataStoresModule_DataStoreFactory.
 */
public final class DataStoresModule_ProvidesDataStoreFactory implements Factory<DataStore> {
    public final DataStoresModule module;

    public final Provider<Application> applicationProvider;

    public DataStoresModule_ProvidesDataStoreFactory(DataStoresModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DataStore get() {
        DataStore store = module.createDataStore(applicationProvider.get());
        Preconditions.checkNotNullFromProvides(store);
        return store;
    }
}
