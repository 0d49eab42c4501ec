/*
 * Supplies HistoryApi for injection: each get() pulls a Retrofit from its provider and lets it
 * build the HistoryApi client from the interface.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.HistoryApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_HistoryApiFactory implements Factory<HistoryApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_HistoryApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HistoryApi get() {
        HistoryApi api = retrofitProvider.get().create(HistoryApi.class);
        // Throws when the created client is null, so callers never get a missing HistoryApi.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
