/*
 * Yields SystemApi to Dagger: get() resolves Retrofit through the provider, then lets Retrofit
 * implement the interface as a proxy; a null result is rejected by Dagger's check.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.SystemApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_SystemApiFactory implements Factory<SystemApi> {
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_SystemApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SystemApi get() {
    SystemApi api = retrofitProvider.get().create(SystemApi.class);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
