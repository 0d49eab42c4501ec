/*
 * Supplies UserNotificationsApi to Dagger: get() resolves the Retrofit instance lazily through the
 * provider, then lets Retrofit create a proxy implementing the interface.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.UserNotificationsApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_UserNotificationsApiFactory implements Factory<UserNotificationsApi> {
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_UserNotificationsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserNotificationsApi get() {
    UserNotificationsApi api = retrofitProvider.get().create(UserNotificationsApi.class);
    // A null result would throw NullPointerException here instead of reaching consumers.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
