package com.fenlazo.locator.data.stores;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Calls the module's getLocationCheckInPreferences on every get, so this factory holds no
 * preferences object. checkNotNullFromProvides turns a null result into an exception rather than
 * an injected null.
 */
public final class PreferenceFileModule_ProvideLocationCheckInPreferenceStoreFactory implements Factory<SharedPreferences> {
    public final PreferenceFileModule module;

    public PreferenceFileModule_ProvideLocationCheckInPreferenceStoreFactory(PreferenceFileModule module) {
        this.module = module;
    }

    @Override
    public SharedPreferences get() {
        SharedPreferences preferences = module.getLocationCheckInPreferences();
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
