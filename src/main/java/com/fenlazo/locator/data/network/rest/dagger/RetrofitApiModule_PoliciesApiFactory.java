package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.PoliciesApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_PoliciesApiFactory implements Factory<PoliciesApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_PoliciesApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PoliciesApi get() {
        // No instance is kept in this factory; every get() resolves Retrofit and builds a fresh
        // PoliciesApi through create.
        PoliciesApi api = retrofitProvider.get().create(PoliciesApi.class);
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
