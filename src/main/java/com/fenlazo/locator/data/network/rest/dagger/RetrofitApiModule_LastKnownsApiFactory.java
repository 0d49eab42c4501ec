/*
 * Supplies LastKnownsApi for injection: a Retrofit from the provider generates the LastKnownsApi
 * implementation each time get() is called.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.LastKnownsApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_LastKnownsApiFactory implements Factory<LastKnownsApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_LastKnownsApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LastKnownsApi get() {
        LastKnownsApi api = retrofitProvider.get().create(LastKnownsApi.class);
        // Raises an exception if Retrofit produced null, rather than letting null flow into the
        // caller.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
