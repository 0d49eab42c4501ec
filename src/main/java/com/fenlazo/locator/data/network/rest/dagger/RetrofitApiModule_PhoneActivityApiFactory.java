package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.PhoneActivityApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_PhoneActivityApiFactory implements Factory<PhoneActivityApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_PhoneActivityApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PhoneActivityApi get() {
        // Each get() asks the provider for Retrofit again and builds a new PhoneActivityApi, so
        // sharing depends on how this binding is scoped.
        PhoneActivityApi api = retrofitProvider.get().create(PhoneActivityApi.class);
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
