package com.fenlazo.locator.data.stores;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Each get forwards to the module's getPairingExperimentPreferences and returns the result once
 * checkNotNullFromProvides has rejected null. The factory stores only the module, never the
 * SharedPreferences.
 */
public final class PreferenceFileModule_ProvidePairingExperimentStoreFactory implements Factory<SharedPreferences> {
    public final PreferenceFileModule module;

    public PreferenceFileModule_ProvidePairingExperimentStoreFactory(PreferenceFileModule module) {
        this.module = module;
    }

    @Override
    public SharedPreferences get() {
        SharedPreferences preferences = module.getPairingExperimentPreferences();
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
