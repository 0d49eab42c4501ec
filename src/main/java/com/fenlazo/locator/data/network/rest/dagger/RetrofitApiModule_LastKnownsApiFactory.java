package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.LastKnownsApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_LastKnownsApiFactory implements Factory<LastKnownsApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_LastKnownsApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LastKnownsApi get() {
        LastKnownsApi api = retrofitProvider.get().create(LastKnownsApi.class);
        // The message states the rule being guarded: a binding not marked @Nullable must not hand
        // null to whatever injects it.
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
