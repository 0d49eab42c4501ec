/*
 * Supplies the module's user id afresh on each get. It throws through the Preconditions check when
 * that id is null, so a null id never reaches the injected String.
 */
package com.fenlazo.locator.presentation.dashboard.dashboardbanner;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public final class DashboardBannerModule_GetUserIdFactory implements Factory<String> {
  public final DashboardBannerModule module;

  public DashboardBannerModule_GetUserIdFactory(DashboardBannerModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    String userId = module.getUserId();
    Preconditions.checkNotNullFromProvides((Object) userId);
    return userId;
  }
}
