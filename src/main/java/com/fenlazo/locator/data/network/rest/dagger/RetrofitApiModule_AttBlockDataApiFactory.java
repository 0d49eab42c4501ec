package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.AttBlockDataApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() calls providerProvider.get() afresh and then create(AttBlockDataApi.class) on that result;
 * this class keeps no instance of its own.
 */
public final class RetrofitApiModule_AttBlockDataApiFactory implements Factory<AttBlockDataApi> {
    public final Provider<Retrofit> providerProvider;

    public RetrofitApiModule_AttBlockDataApiFactory(Provider<Retrofit> provider) {
        this.providerProvider = provider;
    }

    @Override // javax.inject.Provider
    public AttBlockDataApi get() {
        AttBlockDataApi instance = this.providerProvider.get().create(AttBlockDataApi.class);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
