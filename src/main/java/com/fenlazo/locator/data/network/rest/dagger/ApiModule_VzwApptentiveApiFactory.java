/*
 * Dagger factory that obtains a VzwApptentiveApi from ApiModule.provideVzwApptentiveApi, using the
 * value of providerProvider as its argument.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.VzwApptentiveApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_VzwApptentiveApiFactory implements Factory<VzwApptentiveApi> {
    public final ApiModule module;
    public final Provider<VzwApptentiveApi> providerProvider;

    public ApiModule_VzwApptentiveApiFactory(ApiModule module, Provider<VzwApptentiveApi> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override // javax.inject.Provider
    public VzwApptentiveApi get() {
        VzwApptentiveApi instance = this.module.provideVzwApptentiveApi(this.providerProvider.get());
        // A null from the module causes NullPointerException here, so a null VzwApptentiveApi is
        // never injected.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
