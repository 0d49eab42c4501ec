package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ActivationApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import n.d0;

/**
 * Each get() calls providerProvider.get() afresh and then a(ActivationApi.class) on that result;
 * this class keeps no instance of its own.
 */
public final class RetrofitApiModule_ActivationApiFactory implements Factory<ActivationApi> {
    public final Provider<d0> providerProvider;

    public RetrofitApiModule_ActivationApiFactory(Provider<d0> provider) {
        this.providerProvider = provider;
    }

    @Override // javax.inject.Provider
    public ActivationApi get() {
        ActivationApi instance = this.providerProvider.get().a(ActivationApi.class);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
