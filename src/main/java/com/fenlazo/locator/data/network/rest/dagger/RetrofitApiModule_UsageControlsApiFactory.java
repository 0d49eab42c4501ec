/*
 * Builds UsageControlsApi for Dagger: get() asks the provider for Retrofit and returns Retrofit's
 * proxy implementation, rejecting null with NullPointerException.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.UsageControlsApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_UsageControlsApiFactory implements Factory<UsageControlsApi> {
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_UsageControlsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsageControlsApi get() {
    // Each call makes a new proxy from whatever Retrofit the provider currently returns.
    UsageControlsApi api = retrofitProvider.get().create(UsageControlsApi.class);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
