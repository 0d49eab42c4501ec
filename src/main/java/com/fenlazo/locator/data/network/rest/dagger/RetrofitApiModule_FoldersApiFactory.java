package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.FoldersApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_FoldersApiFactory implements Factory<FoldersApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_FoldersApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FoldersApi get() {
        // Each get() resolves Retrofit anew and creates another FoldersApi, so reuse across
        // callers must come from scoping the binding.
        FoldersApi api = retrofitProvider.get().create(FoldersApi.class);
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
