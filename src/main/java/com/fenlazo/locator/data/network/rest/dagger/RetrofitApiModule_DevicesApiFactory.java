/*
 * Supplies DevicesApi for injection by taking a Retrofit from the injected provider and having it
 * build an implementation of the DevicesApi interface on each get() call.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.DevicesApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_DevicesApiFactory implements Factory<DevicesApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_DevicesApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DevicesApi get() {
        DevicesApi api = retrofitProvider.get().create(DevicesApi.class);
        // Fails fast with an exception when Retrofit hands back null, so no null reaches the code
        // that asked for DevicesApi.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
