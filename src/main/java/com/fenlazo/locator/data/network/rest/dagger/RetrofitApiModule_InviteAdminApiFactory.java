/*
 * Supplies InviteAdminApi for injection by reading the Retrofit provider on each get() call and
 * having that Retrofit build an InviteAdminApi implementation from the interface.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.InviteAdminApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_InviteAdminApiFactory implements Factory<InviteAdminApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_InviteAdminApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public InviteAdminApi get() {
        InviteAdminApi api = retrofitProvider.get().create(InviteAdminApi.class);
        // Fails with an exception on null so the injected client is never missing.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
