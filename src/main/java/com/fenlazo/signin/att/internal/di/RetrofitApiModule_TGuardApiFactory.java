package com.fenlazo.signin.att.internal.di;

import com.fenlazo.signin.att.mocktguard.DevTGuardApi;

import dagger.internal.Factory;

import e.p.a.e.y.x;

/**
 * The class name says TGuardApi, but the bound type is DevTGuardApi from createDevTGuardApi(),
 * called again on every get().
 */
public final class RetrofitApiModule_TGuardApiFactory implements Factory<DevTGuardApi> {
  public final RetrofitApiModule module;

  public RetrofitApiModule_TGuardApiFactory(RetrofitApiModule module) {
    this.module = module;
  }

  @Override
  public DevTGuardApi get() {
    DevTGuardApi api = module.createDevTGuardApi();
    x.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
