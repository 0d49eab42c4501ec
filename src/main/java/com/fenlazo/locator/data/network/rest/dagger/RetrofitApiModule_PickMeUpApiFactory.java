/*
 * Supplies PickMeUpApi for injection by reading the Retrofit provider on each get() call and
 * letting that Retrofit build the PickMeUpApi implementation.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.PickMeUpApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_PickMeUpApiFactory implements Factory<PickMeUpApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_PickMeUpApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PickMeUpApi get() {
        PickMeUpApi api = retrofitProvider.get().create(PickMeUpApi.class);
        // A null client raises an exception here rather than being injected.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
