/*
 * Dagger factory for SubscriptionApi that passes the injected provider's current value to
 * ApiModule.provideSubscriptionApi and null-checks the result.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.SubscriptionApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_SubscriptionApiFactory implements Factory<SubscriptionApi> {

    public final ApiModule module;
    public final Provider<SubscriptionApi> providerProvider;

    public ApiModule_SubscriptionApiFactory(ApiModule module, Provider<SubscriptionApi> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public SubscriptionApi get() {
        // The provider is queried on every call, so any scoping of the returned instance depends
        // on that provider, not on this class.
        SubscriptionApi instance = module.provideSubscriptionApi(providerProvider.get());
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
