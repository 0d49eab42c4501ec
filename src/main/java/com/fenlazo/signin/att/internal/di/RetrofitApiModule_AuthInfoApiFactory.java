/*
 * Provides an AuthInfoApi by delegating to RetrofitApiModule.createAuthInfoApi each time get runs;
 * any reuse is decided by the module.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.gateway.api.AuthInfoApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RetrofitApiModule_AuthInfoApiFactory implements Factory<AuthInfoApi> {
  public final RetrofitApiModule module;

  public RetrofitApiModule_AuthInfoApiFactory(RetrofitApiModule module) {
    this.module = module;
  }

  @Override
  public AuthInfoApi get() {
    AuthInfoApi api = module.createAuthInfoApi();
    // Throws a NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
