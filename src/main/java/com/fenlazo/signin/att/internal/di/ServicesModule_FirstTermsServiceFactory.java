/*
 * Provides a FirstTermsService by delegating to ServicesModule.getFirstTermsService each time get
 * is invoked, so any sharing of the instance is decided by the module.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.common.locator.bizlogic.signinterms.FirstTermsService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ServicesModule_FirstTermsServiceFactory implements Factory<FirstTermsService> {
  public final ServicesModule module;

  public ServicesModule_FirstTermsServiceFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public FirstTermsService get() {
    FirstTermsService service = module.getFirstTermsService();
    // A null service fails here with a NullPointerException instead of being injected.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
