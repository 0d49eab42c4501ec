package com.fenlazo.screentime.common.dagger;

import com.fenlazo.ring.gateway.api.ScreenTimeApi;

import e.p.a.e.y.x;

import f.d.c_2;

/**
 * Calls module.getScreenTimeApi() on every get() with no caching of its own.
 */
public final class ServicesModule_ScreenTimeApiFactory implements c_2<ScreenTimeApi> {
  public final ServicesModule module;

  public ServicesModule_ScreenTimeApiFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public ScreenTimeApi get() {
    ScreenTimeApi api = module.getScreenTimeApi();
    x.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
