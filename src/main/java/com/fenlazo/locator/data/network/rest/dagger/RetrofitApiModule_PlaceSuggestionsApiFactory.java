package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.PlaceSuggestionsApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_PlaceSuggestionsApiFactory implements Factory<PlaceSuggestionsApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_PlaceSuggestionsApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PlaceSuggestionsApi get() {
        // The message states the rule being guarded: a binding not marked @Nullable must not hand
        // null to the code that injects PlaceSuggestionsApi.
        PlaceSuggestionsApi api = retrofitProvider.get().create(PlaceSuggestionsApi.class);
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
