/*
 * Builds SubscriptionApi for Dagger: each get() asks the provider for Retrofit and has it create
 * the interface proxy, failing with NullPointerException on null.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.SubscriptionApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_SubscriptionApiFactory implements Factory<SubscriptionApi> {
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_SubscriptionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApi get() {
    // Retrofit.create throws IllegalArgumentException if SubscriptionApi is not an interface, so
    // that is a precondition of this binding.
    SubscriptionApi api = retrofitProvider.get().create(SubscriptionApi.class);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
