package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.HistoryApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_HistoryApiFactory implements Factory<HistoryApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_HistoryApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HistoryApi get() {
        // No instance is kept in this factory; every get() resolves Retrofit and builds a fresh
        // HistoryApi through create.
        HistoryApi api = retrofitProvider.get().create(HistoryApi.class);
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
