/*
 * Supplies the LoginStateStore by reading the module on every get. If
 * LoginStatePreferences.instance is still null at that moment, checkNotNullFromProvides throws
 * instead of injecting null.
 */
package com.fenlazo.locator.data.stores;

import com.fenlazo.ring.common.locator.data.sharedpreferences.LoginStateStore;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class DataStoresModule_LoginStateStoreFactory implements Factory<LoginStateStore> {
    public final DataStoresModule module;

    public DataStoresModule_LoginStateStoreFactory(DataStoresModule module) {
        this.module = module;
    }

    @Override
    public LoginStateStore get() {
        LoginStateStore store = module.provideLoginStateStore();
        Preconditions.checkNotNullFromProvides(store);
        return store;
    }
}
