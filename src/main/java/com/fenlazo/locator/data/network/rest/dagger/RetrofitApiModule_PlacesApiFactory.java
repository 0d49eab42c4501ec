package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.PlacesApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_PlacesApiFactory implements Factory<PlacesApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_PlacesApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PlacesApi get() {
        // Retrofit is fetched and create is called on every get(), so instances are shared only if
        // this binding is scoped.
        PlacesApi api = retrofitProvider.get().create(PlacesApi.class);
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
