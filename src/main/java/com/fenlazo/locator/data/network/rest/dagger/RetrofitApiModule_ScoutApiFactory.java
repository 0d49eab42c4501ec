package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ScoutApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_ScoutApiFactory implements Factory<ScoutApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_ScoutApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ScoutApi get() {
        // Nothing is cached here; each get() fetches Retrofit and calls create, so repeated calls
        // give separate instances unless scoped.
        ScoutApi api = retrofitProvider.get().create(ScoutApi.class);
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
