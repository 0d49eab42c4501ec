/*
 * Supplies TosApi to Dagger by fetching Retrofit from the provider and letting it create the
 * interface proxy, with a null check on the result.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.TosApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_TosApiFactory implements Factory<TosApi> {
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_TosApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TosApi get() {
    TosApi api = retrofitProvider.get().create(TosApi.class);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
