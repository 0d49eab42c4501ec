package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.MdmApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_MdmApiFactory implements Factory<MdmApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_MdmApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MdmApi get() {
        // Every get() resolves Retrofit and calls create again; this factory holds no instance of
        // its own.
        MdmApi api = retrofitProvider.get().create(MdmApi.class);
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
