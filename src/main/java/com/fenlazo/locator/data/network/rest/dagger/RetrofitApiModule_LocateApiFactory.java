/*
 * Supplies LocateApi for injection by fetching a Retrofit from its provider and calling create
 * with the LocateApi interface to obtain a client.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.LocateApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_LocateApiFactory implements Factory<LocateApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_LocateApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LocateApi get() {
        LocateApi api = retrofitProvider.get().create(LocateApi.class);
        // Throws on a null client so injection never completes with null.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
