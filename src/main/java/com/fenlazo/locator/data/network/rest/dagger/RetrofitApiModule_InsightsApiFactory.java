package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.InsightsApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_InsightsApiFactory implements Factory<InsightsApi> {
    public final RetrofitApiModule apiModule;

    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_InsightsApiFactory(
            RetrofitApiModule apiModule, Provider<Retrofit> retrofitProvider) {
        this.apiModule = apiModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public InsightsApi get() {
        // Construction goes through the module's provideInsightsApi instead of create, so setup
        // inside that method applies, and its result still faces the null check.
        InsightsApi api = apiModule.provideInsightsApi(retrofitProvider.get());
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
