/*
 * Resolves MeService requests through ServicesModule.getMeService, calling it anew on every get.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.locator.bizlogic.me.MeService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ServicesModule_MeServiceFactory implements Factory<MeService> {
  public final ServicesModule module;

  public ServicesModule_MeServiceFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public MeService get() {
    MeService service = module.getMeService();
    // Stops a null result with a NullPointerException carrying this message.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
