package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.GeofenceApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_GeofenceApiFactory implements Factory<GeofenceApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_GeofenceApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public GeofenceApi get() {
        GeofenceApi api = retrofitProvider.get().create(GeofenceApi.class);
        // The message states the rule being guarded: a binding not marked @Nullable must not hand
        // null to the code that injects it.
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
