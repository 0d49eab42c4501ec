/*
 * Supplies PoliciesApi for injection by asking the Retrofit provider for a Retrofit and having it
 * build an implementation of the PoliciesApi interface.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.PoliciesApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_PoliciesApiFactory implements Factory<PoliciesApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_PoliciesApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PoliciesApi get() {
        PoliciesApi api = retrofitProvider.get().create(PoliciesApi.class);
        // A null implementation is turned into an exception here before it can be injected.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
