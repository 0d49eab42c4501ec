package com.fenlazo.locator.data.stores;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Returns whatever the module's getContactSyncPreferences yields on each get, after
 * checkNotNullFromProvides confirms it is not null. This factory holds only the module, not the
 * SharedPreferences.
 */
public final class PreferenceFileModule_ProvideContactSyncStoreFactory implements Factory<SharedPreferences> {
    public final PreferenceFileModule module;

    public PreferenceFileModule_ProvideContactSyncStoreFactory(PreferenceFileModule module) {
        this.module = module;
    }

    @Override
    public SharedPreferences get() {
        SharedPreferences preferences = module.getContactSyncPreferences();
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
