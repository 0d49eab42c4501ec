/*
 * Dagger factory that obtains a SystemApi from ApiModule.provideSystemApi, using the value
 * supplied by providerProvider as its argument.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.SystemApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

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
        // If provideSystemApi returns null, checkNotNullFromProvides throws NullPointerException
        // rather than letting null reach the caller.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
