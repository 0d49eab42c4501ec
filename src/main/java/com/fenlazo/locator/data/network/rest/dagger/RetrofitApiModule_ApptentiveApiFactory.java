package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.VzwApptentiveApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() calls providerProvider.get() afresh and then create(VzwApptentiveApi.class) on that
 * result; this class keeps no instance of its own.
 */
public final class RetrofitApiModule_ApptentiveApiFactory implements Factory<VzwApptentiveApi> {
    public final Provider<Retrofit> providerProvider;

    public RetrofitApiModule_ApptentiveApiFactory(Provider<Retrofit> provider) {
        this.providerProvider = provider;
    }

    @Override // javax.inject.Provider
    public VzwApptentiveApi get() {
        VzwApptentiveApi instance = this.providerProvider.get().create(VzwApptentiveApi.class);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
