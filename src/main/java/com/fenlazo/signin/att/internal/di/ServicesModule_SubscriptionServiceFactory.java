/*
 * Supplies a SubscriptionService by calling ServicesModule.getSubscriptionService each time get
 * runs, with no instance kept in this class.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.locator.bizlogic.subscription.SubscriptionService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ServicesModule_SubscriptionServiceFactory implements Factory<SubscriptionService> {
  public final ServicesModule module;

  public ServicesModule_SubscriptionServiceFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionService get() {
    SubscriptionService service = module.getSubscriptionService();
    // If the module returns null, get throws a NullPointerException with this message before any
    // consumer receives it.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
