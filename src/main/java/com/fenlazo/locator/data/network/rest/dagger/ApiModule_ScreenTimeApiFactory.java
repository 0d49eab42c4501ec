/*
 * Dagger factory that builds a ScreenTimeApi by passing the injected provider's value through
 * ApiModule.provideScreenTimeApi and rejecting a null result.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ScreenTimeApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ScreenTimeApiFactory implements Factory<ScreenTimeApi> {

    public final ApiModule module;
    public final Provider<ScreenTimeApi> providerProvider;

    public ApiModule_ScreenTimeApiFactory(ApiModule module, Provider<ScreenTimeApi> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public ScreenTimeApi get() {
        // Nothing is cached here: every get() asks providerProvider again and re-runs the module
        // method.
        ScreenTimeApi instance = module.provideScreenTimeApi(providerProvider.get());
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
