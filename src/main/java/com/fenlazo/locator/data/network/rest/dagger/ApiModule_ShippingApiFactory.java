/*
 * Dagger factory that produces a ShippingApi on each get() by calling ApiModule.provideShippingApi
 * with a fresh value from the injected provider.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ShippingApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ShippingApiFactory implements Factory<ShippingApi> {

    public final ApiModule module;
    public final Provider<ShippingApi> providerProvider;

    public ApiModule_ShippingApiFactory(ApiModule module, Provider<ShippingApi> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public ShippingApi get() {
        ShippingApi instance = module.provideShippingApi(providerProvider.get());
        // Throws NullPointerException if provideShippingApi returned null, so callers never
        // receive a null ShippingApi.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
