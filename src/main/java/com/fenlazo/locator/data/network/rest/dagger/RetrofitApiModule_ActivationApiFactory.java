package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ActivationApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() calls providerProvider.get() afresh and then create(ActivationApi.class) on that result;
 * this class keeps no instance of its own.
 */
public final class RetrofitApiModule_ActivationApiFactory implements Factory<ActivationApi> {
    public final Provider<Retrofit> providerProvider;

    public RetrofitApiModule_ActivationApiFactory(Provider<Retrofit> provider) {
        this.providerProvider = provider;
    }

    @Override // javax.inject.Provider
    public ActivationApi get() {
        ActivationApi instance = this.providerProvider.get().create(ActivationApi.class);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
