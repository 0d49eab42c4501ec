package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.OverviewApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_OverviewApiFactory implements Factory<OverviewApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_OverviewApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OverviewApi get() {
        // Retrofit is fetched and create is called on every get(), so instances are shared only if
        // this binding is scoped.
        OverviewApi api = retrofitProvider.get().create(OverviewApi.class);
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
