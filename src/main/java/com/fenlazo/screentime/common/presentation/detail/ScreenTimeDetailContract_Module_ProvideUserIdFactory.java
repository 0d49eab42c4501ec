/*
 * Supplies the user id from a ScreenTimeDetailContract.Module as a Dagger Factory; each get
 * rereads the module and throws NullPointerException when it returns null, so nothing is cached.
 */
package com.fenlazo.screentime.common.presentation.detail;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ScreenTimeDetailContract_Module_ProvideUserIdFactory implements Factory<String> {
  public final ScreenTimeDetailContract.Module module;

  public ScreenTimeDetailContract_Module_ProvideUserIdFactory(ScreenTimeDetailContract.Module moduleParam) {
    this.module = moduleParam;
  }

  @Override
  public String get() {
    String userId = module.getUserId();
    Preconditions.checkNotNull((Object) userId, "Cannot return null from a non-@Nullable @Provides method");
    return userId;
  }
}
