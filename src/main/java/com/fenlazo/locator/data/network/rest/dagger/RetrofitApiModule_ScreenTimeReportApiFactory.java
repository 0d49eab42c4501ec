/*
 * Supplies ScreenTimeReportApi to Dagger: get() takes the Retrofit instance from the injected
 * provider and calls create, which returns a proxy whose interface methods become HTTP calls.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ScreenTimeReportApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ScreenTimeReportApiFactory implements Factory<ScreenTimeReportApi> {
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ScreenTimeReportApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScreenTimeReportApi get() {
    ScreenTimeReportApi api = retrofitProvider.get().create(ScreenTimeReportApi.class);
    // Dagger's check throws NullPointerException on a null result, so consumers never receive null
    // from this binding.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
