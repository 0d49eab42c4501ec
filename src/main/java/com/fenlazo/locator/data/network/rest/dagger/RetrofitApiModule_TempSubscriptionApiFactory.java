/*
 * Supplies TempSubscriptionApi to Dagger, but the object returned is a MockSubscriptionApi nested
 * in RetrofitApiModule, so no HTTP proxy backs this binding.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.TempSubscriptionApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_TempSubscriptionApiFactory implements Factory<TempSubscriptionApi> {
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_TempSubscriptionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TempSubscriptionApi get() {
    // The provider is still asked for Retrofit, so building or fetching that instance happens on
    // every get() call.
    Retrofit retrofit = retrofitProvider.get();
    // Served by a local mock rather than a Retrofit-created service
    RetrofitApiModule.MockSubscriptionApi api = new RetrofitApiModule.MockSubscriptionApi();
    // Same null check as the other factories, though a freshly constructed object can never be
    // null here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
