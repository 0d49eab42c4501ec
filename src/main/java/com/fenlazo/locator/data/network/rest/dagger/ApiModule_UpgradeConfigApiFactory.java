/*
 * Dagger factory that yields an UpgradeConfigApi by passing the provider's value to
 * ApiModule.provideUpgradeConfigApi and refusing a null result.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.UpgradeConfigApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_UpgradeConfigApiFactory implements Factory<UpgradeConfigApi> {

    public final ApiModule module;
    public final Provider<UpgradeConfigApi> providerProvider;

    public ApiModule_UpgradeConfigApiFactory(ApiModule module, Provider<UpgradeConfigApi> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public UpgradeConfigApi get() {
        // Nothing is cached: every call asks providerProvider again and re-runs
        // provideUpgradeConfigApi.
        UpgradeConfigApi instance = module.provideUpgradeConfigApi(providerProvider.get());
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
