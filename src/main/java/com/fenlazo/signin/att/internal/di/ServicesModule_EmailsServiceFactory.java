/*
 * Supplies an EmailsService by calling ServicesModule.getEmailsService on every get, without
 * caching the result here.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ServicesModule_EmailsServiceFactory implements Factory<EmailsService> {
  public final ServicesModule module;

  public ServicesModule_EmailsServiceFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public EmailsService get() {
    EmailsService service = module.getEmailsService();
    // Throws a NullPointerException with this message if the module hands back null.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
