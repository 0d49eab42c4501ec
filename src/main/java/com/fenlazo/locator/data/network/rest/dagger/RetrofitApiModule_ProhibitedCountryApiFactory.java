/*
 * Supplies ProhibitedCountryApi for injection: each get() pulls a Retrofit from its provider and
 * calls create with the ProhibitedCountryApi interface to produce the client.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ProhibitedCountryApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ProhibitedCountryApiFactory implements Factory<ProhibitedCountryApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_ProhibitedCountryApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ProhibitedCountryApi get() {
        ProhibitedCountryApi api = retrofitProvider.get().create(ProhibitedCountryApi.class);
        // Throws when the client is null, so code depending on ProhibitedCountryApi never receives
        // null.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
