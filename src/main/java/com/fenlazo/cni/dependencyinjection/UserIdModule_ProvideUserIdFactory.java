/*
 * Supplies the user id held by UserIdModule as a Factory.
 */
package com.fenlazo.cni.dependencyinjection;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class UserIdModule_ProvideUserIdFactory implements Factory<String> {
  public final UserIdModule module;

  public UserIdModule_ProvideUserIdFactory(UserIdModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUserId(module);
  }

  /**
   * DaggerAppControlsListWebsitesView_Injector.buildPresenter calls this directly, so a null user
   * id fails there with NullPointerException.
   */
  public static String provideUserId(UserIdModule instance) {
    String userId = instance.getUserId();
    Preconditions.checkNotNull(userId, "Cannot return null from a non-@Nullable @Provides method");
    return userId;
  }
}
