/*
 * Supplies PhoneActivityApi for injection: each get() pulls a Retrofit from its provider and calls
 * create with the PhoneActivityApi interface to get a working client.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.PhoneActivityApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_PhoneActivityApiFactory implements Factory<PhoneActivityApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_PhoneActivityApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PhoneActivityApi get() {
        PhoneActivityApi api = retrofitProvider.get().create(PhoneActivityApi.class);
        // Rejects a null implementation with an exception before returning.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
