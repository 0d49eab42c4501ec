package com.fenlazo.locator.presentation.dashboard.dashboardbanner;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public final class DashboardBannerModule_GetSourceFactory implements Factory<String> {
  public final DashboardBannerModule module;

  public DashboardBannerModule_GetSourceFactory(DashboardBannerModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Reads the module's final source on each get and passes it to the Preconditions check with the non-@Nullable
    // message before returning it.
    String source = module.getSource();
    Preconditions.checkNotNullFromProvides((Object) source);
    return source;
  }
}
