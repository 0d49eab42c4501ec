/*
 * Dagger factory for UsageControlsApi that routes the injected provider's value through
 * ApiModule.provideUsageControlsApi and returns the checked result.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.UsageControlsApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_UsageControlsApiFactory implements Factory<UsageControlsApi> {

    public final ApiModule module;
    public final Provider<UsageControlsApi> providerProvider;

    public ApiModule_UsageControlsApiFactory(ApiModule module, Provider<UsageControlsApi> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public UsageControlsApi get() {
        UsageControlsApi instance = module.provideUsageControlsApi(providerProvider.get());
        // A null from the module method makes checkNotNullFromProvides throw NullPointerException,
        // so a null UsageControlsApi is never injected.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
