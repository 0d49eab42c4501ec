package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.InviteAdminApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_InviteAdminApiFactory implements Factory<InviteAdminApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_InviteAdminApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public InviteAdminApi get() {
        // Each get() asks the provider for Retrofit again and builds a new InviteAdminApi, so
        // sharing depends on how this binding is scoped.
        InviteAdminApi api = retrofitProvider.get().create(InviteAdminApi.class);
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
