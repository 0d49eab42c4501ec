/*
 * Dagger factory for TempHackMeApi that routes the provider's value through
 * ApiModule.provideTempHackMeApi and rejects a null return.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.locator.data.network.rest.temphack.TempHackMeApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_TempHackMeApiFactory implements Factory<TempHackMeApi> {
    public final ApiModule module;
    public final Provider<TempHackMeApi> providerProvider;

    public ApiModule_TempHackMeApiFactory(ApiModule module, Provider<TempHackMeApi> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override // javax.inject.Provider
    public TempHackMeApi get() {
        // Each call asks providerProvider for a new value and runs the module method again;
        // nothing is stored between calls.
        TempHackMeApi instance = this.module.provideTempHackMeApi(this.providerProvider.get());
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
