package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.DataExportApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() calls providerProvider.get() afresh and then create(DataExportApi.class) on that result;
 * this class keeps no instance of its own.
 */
public final class RetrofitApiModule_DataExportApiFactory implements Factory<DataExportApi> {
    public final Provider<Retrofit> providerProvider;

    public RetrofitApiModule_DataExportApiFactory(Provider<Retrofit> provider) {
        this.providerProvider = provider;
    }

    @Override // javax.inject.Provider
    public DataExportApi get() {
        DataExportApi instance = this.providerProvider.get().create(DataExportApi.class);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
