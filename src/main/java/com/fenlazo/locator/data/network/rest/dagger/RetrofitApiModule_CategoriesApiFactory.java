package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.CategoriesApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() calls providerProvider.get() afresh and then create(CategoriesApi.class) on that result;
 * this class keeps no instance of its own.
 */
public final class RetrofitApiModule_CategoriesApiFactory implements Factory<CategoriesApi> {
    public final Provider<Retrofit> providerProvider;

    public RetrofitApiModule_CategoriesApiFactory(Provider<Retrofit> provider) {
        this.providerProvider = provider;
    }

    @Override // javax.inject.Provider
    public CategoriesApi get() {
        CategoriesApi instance = this.providerProvider.get().create(CategoriesApi.class);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
