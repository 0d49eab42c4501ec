/*
 * Provides VoipApi to Dagger by having the provider's Retrofit instance create a proxy for the
 * interface, rejecting a null result with NullPointerException.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.VoipApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_VoipApiFactory implements Factory<VoipApi> {
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_VoipApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoipApi get() {
    VoipApi api = retrofitProvider.get().create(VoipApi.class);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
