package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.FeatureActivationApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_FeatureActivationApiFactory implements Factory<FeatureActivationApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_FeatureActivationApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FeatureActivationApi get() {
        // Retrofit is looked up through the provider on every call rather than held, so this
        // factory follows whatever instance the provider currently returns.
        FeatureActivationApi api = retrofitProvider.get().create(FeatureActivationApi.class);
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
