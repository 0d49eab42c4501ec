/*
 * Dagger factory that produces a TempSubscriptionApi by giving the provider's value to
 * ApiModule.provideTempSubscriptionApi and checking that the result is not null.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.TempSubscriptionApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_TempSubscriptionApiFactory implements Factory<TempSubscriptionApi> {

    public final ApiModule module;
    public final Provider<TempSubscriptionApi> providerProvider;

    public ApiModule_TempSubscriptionApiFactory(ApiModule module, Provider<TempSubscriptionApi> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public TempSubscriptionApi get() {
        TempSubscriptionApi instance = module.provideTempSubscriptionApi(providerProvider.get());
        // A null result from the module makes this check throw NullPointerException, so a null
        // TempSubscriptionApi is never injected.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
