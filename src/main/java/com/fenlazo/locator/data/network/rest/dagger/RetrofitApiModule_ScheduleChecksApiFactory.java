/*
 * Supplies ScheduleChecksApi for injection: each get() reads the Retrofit provider, then asks that
 * Retrofit to build a ScheduleChecksApi implementation from the interface.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ScheduleChecksApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ScheduleChecksApiFactory implements Factory<ScheduleChecksApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_ScheduleChecksApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ScheduleChecksApi get() {
        ScheduleChecksApi api = retrofitProvider.get().create(ScheduleChecksApi.class);
        // Throws if the created client is null, rather than letting null reach the code that
        // depends on it.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
