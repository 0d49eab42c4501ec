package com.fenlazo.screentime.common.dagger;

import com.fenlazo.locator.bizlogic.me.MeService;

import e.p.a.e.y.x;

import f.d.c_2;

/**
 * Calls module.getMeService() on every get() with no caching of its own.
 */
public final class ServicesModule_MeServiceFactory implements c_2<MeService> {
  public final ServicesModule module;

  public ServicesModule_MeServiceFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public MeService get() {
    MeService service = module.getMeService();
    x.a(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
