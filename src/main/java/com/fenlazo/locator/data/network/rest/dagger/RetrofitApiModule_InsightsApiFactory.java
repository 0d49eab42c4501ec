/*
 * Supplies InsightsApi for injection by passing a Retrofit from the injected provider to the
 * module's provideInsightsApi method, rather than calling Retrofit.create here as most sibling
 * factories do.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.InsightsApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_InsightsApiFactory implements Factory<InsightsApi> {
    /**
     * Kept because the instance method provideInsightsApi on this module decides how the
     * InsightsApi is built.
     */
    public final RetrofitApiModule apiModule;

    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_InsightsApiFactory(
            RetrofitApiModule apiModule, Provider<Retrofit> retrofitProvider) {
        this.apiModule = apiModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public InsightsApi get() {
        InsightsApi api = apiModule.provideInsightsApi(retrofitProvider.get());
        // Rejects a null from the module method with an exception.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
