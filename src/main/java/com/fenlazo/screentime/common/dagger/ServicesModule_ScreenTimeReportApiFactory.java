/*
 * Bridges the module's getScreenTimeReportApi() to Dagger's Factory interface, calling it anew on
 * each get().
 */
package com.fenlazo.screentime.common.dagger;

import com.fenlazo.ring.gateway.api.ScreenTimeReportApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ServicesModule_ScreenTimeReportApiFactory
    implements Factory<ScreenTimeReportApi> {
  public final ServicesModule module;

  public ServicesModule_ScreenTimeReportApiFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public ScreenTimeReportApi get() {
    ScreenTimeReportApi api = module.getScreenTimeReportApi();
    // Throws a NullPointerException with this message when the module returns null, because the
    // provider is declared non-nullable.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
