/*
 * Supplies PlaceSuggestionsApi for injection by taking a Retrofit from its provider and asking it
 * to generate an implementation of the PlaceSuggestionsApi interface on every get() call.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.PlaceSuggestionsApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_PlaceSuggestionsApiFactory implements Factory<PlaceSuggestionsApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_PlaceSuggestionsApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PlaceSuggestionsApi get() {
        PlaceSuggestionsApi api = retrofitProvider.get().create(PlaceSuggestionsApi.class);
        // Throws if Retrofit returned null, so dependents can rely on a present client.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
