package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.MobileBillingApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_MobileBillingApiFactory implements Factory<MobileBillingApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_MobileBillingApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MobileBillingApi get() {
        // No instance is cached in this factory: every get() resolves Retrofit and calls create,
        // yielding a separate MobileBillingApi each time.
        MobileBillingApi api = retrofitProvider.get().create(MobileBillingApi.class);
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
