package com.fenlazo.locator.data.stores;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Returns the SharedPreferences from the module's getPermanentAnalyticsPreferences, which is a
 * different module method from the getAnalyticsPreferences binding. Each get calls the module
 * again, and checkNotNullFromProvides throws on null.
 */
public final class PreferenceFileModule_ProvidePermanentAnalyticsStoreFactory implements Factory<SharedPreferences> {
    public final PreferenceFileModule module;

    public PreferenceFileModule_ProvidePermanentAnalyticsStoreFactory(PreferenceFileModule module) {
        this.module = module;
    }

    @Override
    public SharedPreferences get() {
        SharedPreferences preferences = module.getPermanentAnalyticsPreferences();
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
