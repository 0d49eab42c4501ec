/*
 * Supplies FeatureActivationApi for injection by reading the Retrofit provider on each get() call
 * and asking that Retrofit to build an implementation of the FeatureActivationApi interface.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.FeatureActivationApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_FeatureActivationApiFactory implements Factory<FeatureActivationApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_FeatureActivationApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FeatureActivationApi get() {
        FeatureActivationApi api = retrofitProvider.get().create(FeatureActivationApi.class);
        // A null from Retrofit raises an exception here, so consumers can rely on a non-null
        // client.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
