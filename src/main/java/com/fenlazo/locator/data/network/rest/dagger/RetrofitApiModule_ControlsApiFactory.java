package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ControlsApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() calls providerProvider.get() afresh and then create(ControlsApi.class) on that result;
 * this class keeps no instance of its own.
 */
public final class RetrofitApiModule_ControlsApiFactory implements Factory<ControlsApi> {
    public final Provider<Retrofit> providerProvider;

    public RetrofitApiModule_ControlsApiFactory(Provider<Retrofit> provider) {
        this.providerProvider = provider;
    }

    @Override // javax.inject.Provider
    public ControlsApi get() {
        ControlsApi instance = this.providerProvider.get().create(ControlsApi.class);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
