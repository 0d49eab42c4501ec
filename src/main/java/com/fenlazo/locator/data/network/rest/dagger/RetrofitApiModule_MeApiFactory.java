/*
 * Supplies MeApi for injection by taking a Retrofit from the provider and having it create an
 * implementation of the MeApi interface on each get() call.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.MeApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_MeApiFactory implements Factory<MeApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_MeApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MeApi get() {
        MeApi api = retrofitProvider.get().create(MeApi.class);
        // Stops with an exception if the client is null.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
