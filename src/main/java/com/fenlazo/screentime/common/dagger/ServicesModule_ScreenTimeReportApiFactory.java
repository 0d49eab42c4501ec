package com.fenlazo.screentime.common.dagger;

import com.fenlazo.ring.gateway.api.ScreenTimeReportApi;

import e.p.a.e.y.x;

import f.d.c_2;

/**
 * Calls module.getScreenTimeReportApi() on every get() with no caching of its own.
 */
public final class ServicesModule_ScreenTimeReportApiFactory
    implements c_2<ScreenTimeReportApi> {
  public final ServicesModule module;

  public ServicesModule_ScreenTimeReportApiFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public ScreenTimeReportApi get() {
    ScreenTimeReportApi api = module.getScreenTimeReportApi();
    x.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
