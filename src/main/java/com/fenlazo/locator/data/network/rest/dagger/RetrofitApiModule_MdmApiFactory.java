/*
 * Supplies MdmApi for injection: each get() reads the Retrofit provider, then asks that Retrofit
 * to build an implementation of the MdmApi interface.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.MdmApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_MdmApiFactory implements Factory<MdmApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_MdmApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MdmApi get() {
        MdmApi api = retrofitProvider.get().create(MdmApi.class);
        // A null result is rejected here with an exception.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
