/*
 * Supplies GroupsApi for injection by asking the Retrofit provider for a Retrofit and having it
 * create an implementation of the GroupsApi interface.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.GroupsApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_GroupsApiFactory implements Factory<GroupsApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_GroupsApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public GroupsApi get() {
        GroupsApi api = retrofitProvider.get().create(GroupsApi.class);
        // A null implementation is turned into an exception here instead of being injected.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
