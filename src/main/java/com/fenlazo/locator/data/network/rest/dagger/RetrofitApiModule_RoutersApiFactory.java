/*
 * Supplies RoutersApi for injection by fetching a Retrofit from its provider and having it
 * generate an implementation of the RoutersApi interface on each get() call.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.RoutersApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_RoutersApiFactory implements Factory<RoutersApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_RoutersApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RoutersApi get() {
        RoutersApi api = retrofitProvider.get().create(RoutersApi.class);
        // Raises an exception on null so no caller receives a missing client.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
