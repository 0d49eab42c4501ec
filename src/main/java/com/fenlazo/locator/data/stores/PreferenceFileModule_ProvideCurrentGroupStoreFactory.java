package com.fenlazo.locator.data.stores;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Asks the module's getCurrentGroupPreferences for SharedPreferences on every get. A null return
 * makes checkNotNullFromProvides throw, so consumers of this binding never receive null.
 */
public final class PreferenceFileModule_ProvideCurrentGroupStoreFactory implements Factory<SharedPreferences> {
    public final PreferenceFileModule module;

    public PreferenceFileModule_ProvideCurrentGroupStoreFactory(PreferenceFileModule module) {
        this.module = module;
    }

    @Override
    public SharedPreferences get() {
        SharedPreferences preferences = module.getCurrentGroupPreferences();
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
