/*
 * Supplies MobileBillingApi for injection by reading the Retrofit provider on every get() call and
 * letting that Retrofit generate the MobileBillingApi implementation from the interface.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.MobileBillingApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_MobileBillingApiFactory implements Factory<MobileBillingApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_MobileBillingApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MobileBillingApi get() {
        MobileBillingApi api = retrofitProvider.get().create(MobileBillingApi.class);
        // Throws when the implementation is null, so consumers always receive a client.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
