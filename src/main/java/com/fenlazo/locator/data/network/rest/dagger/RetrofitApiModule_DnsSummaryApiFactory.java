/*
 * Supplies DnsSummaryApi for injection by asking the Retrofit provider for a Retrofit and letting
 * it build an implementation of the DnsSummaryApi interface.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.DnsSummaryApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_DnsSummaryApiFactory implements Factory<DnsSummaryApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_DnsSummaryApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DnsSummaryApi get() {
        DnsSummaryApi api = retrofitProvider.get().create(DnsSummaryApi.class);
        // Null is rejected here with an exception so callers never receive a missing client.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
