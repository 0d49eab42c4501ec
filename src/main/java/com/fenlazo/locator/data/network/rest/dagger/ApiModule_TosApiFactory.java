/*
 * Dagger factory for TosApi that calls ApiModule.provideTosApi with the value from
 * providerProvider and null-checks the result.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.TosApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_TosApiFactory implements Factory<TosApi> {

    public final ApiModule module;
    public final Provider<TosApi> providerProvider;

    public ApiModule_TosApiFactory(ApiModule module, Provider<TosApi> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public TosApi get() {
        TosApi instance = module.provideTosApi(providerProvider.get());
        // Throws NullPointerException if provideTosApi returned null, instead of handing null to
        // the caller.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
