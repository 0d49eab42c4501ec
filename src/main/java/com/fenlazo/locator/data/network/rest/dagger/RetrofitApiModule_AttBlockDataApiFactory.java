package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.AttBlockDataApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import n.d0;

/**
 * Each get() calls providerProvider.get() afresh and then a(AttBlockDataApi.class) on that result;
 * this class keeps no instance of its own.
 */
public final class RetrofitApiModule_AttBlockDataApiFactory implements Factory<AttBlockDataApi> {
    public final Provider<d0> providerProvider;

    public RetrofitApiModule_AttBlockDataApiFactory(Provider<d0> provider) {
        this.providerProvider = provider;
    }

    @Override // javax.inject.Provider
    public AttBlockDataApi get() {
        AttBlockDataApi instance = this.providerProvider.get().a(AttBlockDataApi.class);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
