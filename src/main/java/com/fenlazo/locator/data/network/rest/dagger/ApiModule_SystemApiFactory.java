package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.SystemApi;

import dagger.internal.Factory;

import e.p.a.e.y.x;

import javax.inject.Provider;

/**
 * Supplies SystemApi through ApiModule.provideSystemApi. No instance is stored, so every get()
 * repeats both the provider lookup and the module call.
 */
public final class ApiModule_SystemApiFactory implements Factory<SystemApi> {

    public final ApiModule module;
    public final Provider<SystemApi> providerProvider;

    public ApiModule_SystemApiFactory(ApiModule module, Provider<SystemApi> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public SystemApi get() {
        SystemApi instance = module.provideSystemApi(providerProvider.get());
        x.a(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
