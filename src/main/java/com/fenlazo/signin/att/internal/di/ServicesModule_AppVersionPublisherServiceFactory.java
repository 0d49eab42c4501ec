/*
 * Provides an AppVersionPublisherService through ServicesModule.getAppVersionPublisherService,
 * asking the module again on every get rather than storing the result.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.common.locator.bizlogic.AppVersionPublisherService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ServicesModule_AppVersionPublisherServiceFactory implements Factory<AppVersionPublisherService> {
  public final ServicesModule module;

  public ServicesModule_AppVersionPublisherServiceFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public AppVersionPublisherService get() {
    AppVersionPublisherService service = module.getAppVersionPublisherService();
    // If the module returns null, get throws a NullPointerException with this message before any
    // caller can use it.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
