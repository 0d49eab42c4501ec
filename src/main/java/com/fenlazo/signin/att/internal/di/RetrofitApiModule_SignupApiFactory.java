/*
 * Provides a SignupApi through RetrofitApiModule.createSignupApi, invoking the module afresh each
 * time get is called.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.gateway.api.SignupApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RetrofitApiModule_SignupApiFactory implements Factory<SignupApi> {
  public final RetrofitApiModule module;

  public RetrofitApiModule_SignupApiFactory(RetrofitApiModule module) {
    this.module = module;
  }

  @Override
  public SignupApi get() {
    SignupApi api = module.createSignupApi();
    // If the module yields null, get throws a NullPointerException instead of returning.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
