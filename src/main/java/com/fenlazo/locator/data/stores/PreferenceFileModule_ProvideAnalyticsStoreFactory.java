package com.fenlazo.locator.data.stores;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import e.p.a.e.y.x;

public final class PreferenceFileModule_ProvideAnalyticsStoreFactory implements Factory<SharedPreferences> {
    public final PreferenceFileModule module;

    public PreferenceFileModule_ProvideAnalyticsStoreFactory(PreferenceFileModule module) {
        this.module = module;
    }

    @Override
    public SharedPreferences get() {
        // The module is asked on every get. Whether the same object comes back depends on
        // getAnalyticsPreferences.
        SharedPreferences preferences = module.getAnalyticsPreferences();
        x.a(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
