/*
 * Supplies OverviewApi for injection by asking the Retrofit provider for a Retrofit and having it
 * create an OverviewApi client from the interface.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.OverviewApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_OverviewApiFactory implements Factory<OverviewApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_OverviewApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OverviewApi get() {
        OverviewApi api = retrofitProvider.get().create(OverviewApi.class);
        // Throws on null so the injected OverviewApi is never missing.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
