/*
 * Supplies PlacesApi for injection: the Retrofit provider is read on each get() call, and that
 * Retrofit creates the PlacesApi client from the interface.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.PlacesApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_PlacesApiFactory implements Factory<PlacesApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_PlacesApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PlacesApi get() {
        PlacesApi api = retrofitProvider.get().create(PlacesApi.class);
        // Fails with an exception on null rather than injecting nothing.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
