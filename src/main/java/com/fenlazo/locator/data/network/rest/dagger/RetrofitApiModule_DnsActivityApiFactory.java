/*
 * Supplies DnsActivityApi for injection: each get() reads the Retrofit provider, then calls
 * Retrofit.create with the DnsActivityApi interface to get a working client.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.DnsActivityApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_DnsActivityApiFactory implements Factory<DnsActivityApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_DnsActivityApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DnsActivityApi get() {
        DnsActivityApi api = retrofitProvider.get().create(DnsActivityApi.class);
        // Throws instead of returning null, since the injected dependency is expected to be
        // non-null.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
