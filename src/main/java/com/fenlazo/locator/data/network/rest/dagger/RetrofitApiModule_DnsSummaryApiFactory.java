package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.DnsSummaryApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_DnsSummaryApiFactory implements Factory<DnsSummaryApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_DnsSummaryApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DnsSummaryApi get() {
        // No instance is cached in this factory: every get() resolves Retrofit and calls create,
        // yielding a separate DnsSummaryApi each time.
        DnsSummaryApi api = retrofitProvider.get().create(DnsSummaryApi.class);
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
