package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.AuthApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import n.d0;

/**
 * Each get() calls providerProvider.get() afresh and then a(AuthApi.class) on that result; this
 * class keeps no instance of its own.
 */
public final class RetrofitApiModule_AuthApiFactory implements Factory<AuthApi> {
    public final Provider<d0> providerProvider;

    public RetrofitApiModule_AuthApiFactory(Provider<d0> provider) {
        this.providerProvider = provider;
    }

    @Override // javax.inject.Provider
    public AuthApi get() {
        AuthApi instance = this.providerProvider.get().a(AuthApi.class);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
