/*
 * Supplies the app id held by AppIdModule as a Factory.
 */
package com.fenlazo.cni.dependencyinjection;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppIdModule_ProvideAppIdFactory implements Factory<String> {
  public final AppIdModule module;

  public AppIdModule_ProvideAppIdFactory(AppIdModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module is asked on every get; a null id throws NullPointerException instead of being
    // returned.
    String appId = module.getAppId();
    Preconditions.checkNotNull(appId, "Cannot return null from a non-@Nullable @Provides method");
    return appId;
  }
}
