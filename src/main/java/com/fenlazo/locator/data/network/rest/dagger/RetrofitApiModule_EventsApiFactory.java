/*
 * Supplies EventsApi for injection: each get() obtains a Retrofit from the provider and has it
 * generate an EventsApi implementation from the interface.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.EventsApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_EventsApiFactory implements Factory<EventsApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_EventsApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public EventsApi get() {
        EventsApi api = retrofitProvider.get().create(EventsApi.class);
        // Stops with an exception if no implementation came back, rather than injecting null.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
