/*
 * Serves the DevTGuardApi type by calling RetrofitApiModule.createDevTGuardApi on each get,
 * despite the TGuardApi in the class name.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.signin.att.mocktguard.DevTGuardApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RetrofitApiModule_TGuardApiFactory implements Factory<DevTGuardApi> {
  public final RetrofitApiModule module;

  public RetrofitApiModule_TGuardApiFactory(RetrofitApiModule module) {
    this.module = module;
  }

  @Override
  public DevTGuardApi get() {
    DevTGuardApi api = module.createDevTGuardApi();
    // A null result throws a NullPointerException with this message.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
