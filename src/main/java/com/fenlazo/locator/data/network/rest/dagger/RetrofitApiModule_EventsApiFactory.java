package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.EventsApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_EventsApiFactory implements Factory<EventsApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_EventsApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public EventsApi get() {
        // Nothing is cached here; each get() fetches Retrofit and calls create, so repeated calls
        // give separate EventsApi instances unless scoped.
        EventsApi api = retrofitProvider.get().create(EventsApi.class);
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
