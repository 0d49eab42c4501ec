package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.UsersApi;

import dagger.internal.Factory;

import e.p.a.e.y.x;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies UsersApi, whose requests use the injected Retrofit's client and base URL.
 */
public final class RetrofitApiModule_UsersApiFactory implements Factory<UsersApi> {
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_UsersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsersApi get() {
    // Every get() creates a new proxy, so sharing depends on the component's scope.
    UsersApi api = retrofitProvider.get().create(UsersApi.class);
    x.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
