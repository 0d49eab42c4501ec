package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ControlsApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import n.d0;

/**
 * Each get() calls providerProvider.get() afresh and then a(ControlsApi.class) on that result;
 * this class keeps no instance of its own.
 */
public final class RetrofitApiModule_ControlsApiFactory implements Factory<ControlsApi> {
    public final Provider<d0> providerProvider;

    public RetrofitApiModule_ControlsApiFactory(Provider<d0> provider) {
        this.providerProvider = provider;
    }

    @Override // javax.inject.Provider
    public ControlsApi get() {
        ControlsApi instance = this.providerProvider.get().a(ControlsApi.class);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
