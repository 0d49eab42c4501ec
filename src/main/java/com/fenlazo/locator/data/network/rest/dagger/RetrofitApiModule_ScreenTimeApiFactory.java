/*
 * Supplies ScreenTimeApi for injection by reading the Retrofit provider on each get() call and
 * letting that Retrofit generate the ScreenTimeApi implementation.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ScreenTimeApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ScreenTimeApiFactory implements Factory<ScreenTimeApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_ScreenTimeApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ScreenTimeApi get() {
        ScreenTimeApi api = retrofitProvider.get().create(ScreenTimeApi.class);
        // Fails with an exception on null so the injected client is always present.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
