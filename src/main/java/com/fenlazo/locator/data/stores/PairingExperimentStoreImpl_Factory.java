/*
 * Creates a fresh PairingExperimentStoreImpl for every get, handing it the SharedPreferences that
 * its provider returns at call time rather than when this factory was built.
 */
package com.fenlazo.locator.data.stores;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingExperimentStoreImpl_Factory implements Factory<PairingExperimentStoreImpl> {
    public final Provider<SharedPreferences> preferencesProvider;

    public PairingExperimentStoreImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PairingExperimentStoreImpl get() {
        return new PairingExperimentStoreImpl(preferencesProvider.get());
    }
}
