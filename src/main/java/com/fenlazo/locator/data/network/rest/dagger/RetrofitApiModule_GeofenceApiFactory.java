/*
 * Supplies GeofenceApi for injection: the Retrofit provider is read on each get() call, and the
 * Retrofit it returns generates the GeofenceApi implementation.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.GeofenceApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_GeofenceApiFactory implements Factory<GeofenceApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_GeofenceApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public GeofenceApi get() {
        GeofenceApi api = retrofitProvider.get().create(GeofenceApi.class);
        // Guards against a null client by throwing before anything is returned.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
