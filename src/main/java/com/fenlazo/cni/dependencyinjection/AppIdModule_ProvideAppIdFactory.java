package com.fenlazo.cni.dependencyinjection;

import e.p.a.e.y.x;

import f.d.c_2;

/**
 * Supplies the app id from its module. The check's message states that a null value may not be
 * returned.
 */
public final class AppIdModule_ProvideAppIdFactory implements c_2<String> {
  public final AppIdModule module;

  public AppIdModule_ProvideAppIdFactory(AppIdModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    String appId = module.getAppId();
    x.a(appId, "Cannot return null from a non-@Nullable @Provides method");
    return appId;
  }
}
