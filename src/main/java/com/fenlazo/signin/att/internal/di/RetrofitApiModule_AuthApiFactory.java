/*
 * Supplies an AuthApi by calling RetrofitApiModule.createAuthApi on every get, with no instance
 * kept here.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.gateway.api.AuthApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RetrofitApiModule_AuthApiFactory implements Factory<AuthApi> {
  public final RetrofitApiModule module;

  public RetrofitApiModule_AuthApiFactory(RetrofitApiModule module) {
    this.module = module;
  }

  @Override
  public AuthApi get() {
    AuthApi api = module.createAuthApi();
    // A null api is rejected with a NullPointerException before it reaches any caller.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
