package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.PickMeUpApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_PickMeUpApiFactory implements Factory<PickMeUpApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_PickMeUpApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PickMeUpApi get() {
        // Nothing is cached here; each get() fetches Retrofit and calls create, so repeated calls
        // give separate instances unless scoped.
        PickMeUpApi api = retrofitProvider.get().create(PickMeUpApi.class);
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
