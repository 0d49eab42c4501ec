/*
 * Supplies the user id from a ScreenTimeDashboardContract.Module as a Dagger Factory; every get
 * asks the module again and throws NullPointerException if it returns null, so no value is
 * remembered.
 */
package com.fenlazo.screentime.common.presentation.dashboard;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ScreenTimeDashboardContract_Module_ProvideUserIdFactory implements Factory<String> {
  public final ScreenTimeDashboardContract.Module module;

  public ScreenTimeDashboardContract_Module_ProvideUserIdFactory(ScreenTimeDashboardContract.Module moduleParam) {
    this.module = moduleParam;
  }

  @Override
  public String get() {
    String userId = module.getUserId();
    Preconditions.checkNotNull((Object) userId, "Cannot return null from a non-@Nullable @Provides method");
    return userId;
  }
}
