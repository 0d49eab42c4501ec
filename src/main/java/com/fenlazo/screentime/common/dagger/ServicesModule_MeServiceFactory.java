/*
 * Hands the module's MeService to Dagger, invoking getMeService() each time get() is called.
 */
package com.fenlazo.screentime.common.dagger;

import com.fenlazo.locator.bizlogic.me.MeService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ServicesModule_MeServiceFactory implements Factory<MeService> {
  public final ServicesModule module;

  public ServicesModule_MeServiceFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public MeService get() {
    MeService service = module.getMeService();
    // A null service from the module fails here with a NullPointerException.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
