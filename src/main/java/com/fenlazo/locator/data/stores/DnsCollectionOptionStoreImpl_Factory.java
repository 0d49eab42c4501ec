/*
 * Builds a new DnsCollectionOptionStoreImpl on each get from the SharedPreferences its provider
 * yields at that time. The preferences are resolved lazily, not when the factory is constructed.
 */
package com.fenlazo.locator.data.stores;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DnsCollectionOptionStoreImpl_Factory implements Factory<DnsCollectionOptionStoreImpl> {
    public final Provider<SharedPreferences> preferencesProvider;

    public DnsCollectionOptionStoreImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public DnsCollectionOptionStoreImpl get() {
        return new DnsCollectionOptionStoreImpl(preferencesProvider.get());
    }
}
