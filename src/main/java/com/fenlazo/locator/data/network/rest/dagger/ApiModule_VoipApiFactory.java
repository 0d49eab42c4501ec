/*
 * Dagger factory for VoipApi that gives the provider's value to ApiModule.provideVoipApi and
 * null-checks what comes back.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.VoipApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_VoipApiFactory implements Factory<VoipApi> {

    public final ApiModule module;
    public final Provider<VoipApi> providerProvider;

    public ApiModule_VoipApiFactory(ApiModule module, Provider<VoipApi> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public VoipApi get() {
        // Both the provider and the module method run on every call; this factory stores nothing.
        VoipApi instance = module.provideVoipApi(providerProvider.get());
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
