/*
 * Supplies ScoutApi for injection by taking a Retrofit from the provider and calling create with
 * the ScoutApi interface to obtain a working client.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ScoutApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ScoutApiFactory implements Factory<ScoutApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_ScoutApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ScoutApi get() {
        ScoutApi api = retrofitProvider.get().create(ScoutApi.class);
        // A null implementation is rejected here with an exception.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
