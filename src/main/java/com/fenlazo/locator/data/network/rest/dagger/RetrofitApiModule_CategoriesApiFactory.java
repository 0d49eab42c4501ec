package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.CategoriesApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import n.d0;

/**
 * Each get() calls providerProvider.get() afresh and then a(CategoriesApi.class) on that result;
 * this class keeps no instance of its own.
 */
public final class RetrofitApiModule_CategoriesApiFactory implements Factory<CategoriesApi> {
    public final Provider<d0> providerProvider;

    public RetrofitApiModule_CategoriesApiFactory(Provider<d0> provider) {
        this.providerProvider = provider;
    }

    @Override // javax.inject.Provider
    public CategoriesApi get() {
        CategoriesApi instance = this.providerProvider.get().a(CategoriesApi.class);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
