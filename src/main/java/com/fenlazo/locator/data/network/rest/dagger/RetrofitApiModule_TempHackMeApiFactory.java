/*
 * Gives Dagger a TempHackMeApi by having the provider's Retrofit instance create a proxy for the
 * interface, and rejecting null with NullPointerException.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.locator.data.network.rest.temphack.TempHackMeApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_TempHackMeApiFactory implements Factory<TempHackMeApi> {
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_TempHackMeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TempHackMeApi get() {
    // The Retrofit instance comes from the provider on every call, so its base URL, client and
    // converters apply to this proxy's requests.
    TempHackMeApi api = retrofitProvider.get().create(TempHackMeApi.class);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
