package com.fenlazo.locator.data.stores;

import com.fenlazo.ring.common.locator.data.sharedpreferences.LoginStateStore;

import dagger.internal.Factory;

import e.p.a.e.y.x;

public final class DataStoresModule_LoginStateStoreFactory implements Factory<LoginStateStore> {
    public final DataStoresModule module;

    public DataStoresModule_LoginStateStoreFactory(DataStoresModule module) {
        this.module = module;
    }

    @Override
    public LoginStateStore get() {
        // The module returns the static LoginStatePreferences.instance, so that field must be set
        // before this binding is first resolved.
        LoginStateStore store = module.provideLoginStateStore();
        x.a(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
