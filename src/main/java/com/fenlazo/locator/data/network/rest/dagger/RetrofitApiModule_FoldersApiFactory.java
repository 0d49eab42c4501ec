/*
 * Supplies FoldersApi for injection by taking a Retrofit from the provider and calling create with
 * the FoldersApi interface to produce a client.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.FoldersApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_FoldersApiFactory implements Factory<FoldersApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_FoldersApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FoldersApi get() {
        FoldersApi api = retrofitProvider.get().create(FoldersApi.class);
        // Raises an exception on null so the injected FoldersApi is always present.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
