package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.MeApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_MeApiFactory implements Factory<MeApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_MeApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MeApi get() {
        // Every get() resolves Retrofit and calls create again; this factory holds no MeApi
        // instance of its own.
        MeApi api = retrofitProvider.get().create(MeApi.class);
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
