/*
 * Gives Dagger a UsersApi by asking the provider for Retrofit and calling create, so each
 * interface method maps to an HTTP call; null results fail fast.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.UsersApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_UsersApiFactory implements Factory<UsersApi> {
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_UsersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsersApi get() {
    UsersApi api = retrofitProvider.get().create(UsersApi.class);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
