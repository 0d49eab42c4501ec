/*
 * Provides UpgradeConfigApi to Dagger: get() obtains Retrofit through the provider and returns the
 * proxy Retrofit.create builds for the interface.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.UpgradeConfigApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_UpgradeConfigApiFactory implements Factory<UpgradeConfigApi> {
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_UpgradeConfigApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpgradeConfigApi get() {
    UpgradeConfigApi api = retrofitProvider.get().create(UpgradeConfigApi.class);
    // Dagger's guard throws NullPointerException on null, so injection sites can rely on a
    // non-null service.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
