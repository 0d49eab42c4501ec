/*
 * Supplies ScoutLocalApi to Dagger: get() takes Retrofit from the provider, expected to be the one
 * built by ScoutLocalRetrofitApiModule, and returns its proxy.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.locator.data.network.rest.local.ScoutLocalApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScoutLocalRetrofitApiModule_ScoutLocalApiFactory implements Factory<ScoutLocalApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ScoutLocalRetrofitApiModule_ScoutLocalApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScoutLocalApi get() {
    ScoutLocalApi api = retrofitProvider.get().create(ScoutLocalApi.class);
    // Dagger's check throws NullPointerException on null, so consumers always receive a service.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
