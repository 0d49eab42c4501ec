package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.AuthApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() calls providerProvider.get() afresh and then create(AuthApi.class) on that result; this
 * class keeps no instance of its own.
 */
public final class RetrofitApiModule_AuthApiFactory implements Factory<AuthApi> {
    public final Provider<Retrofit> providerProvider;

    public RetrofitApiModule_AuthApiFactory(Provider<Retrofit> provider) {
        this.providerProvider = provider;
    }

    @Override // javax.inject.Provider
    public AuthApi get() {
        AuthApi instance = this.providerProvider.get().create(AuthApi.class);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
