/*
 * Produces PendingLogoutServiceImpl objects with no dependencies; callers share the single
 * INSTANCE, yet each get() returns a new service.
 */
package com.fenlazo.locator.bizlogic.logout.impl;

import dagger.internal.Factory;
public final class PendingLogoutServiceImpl_Factory implements Factory<PendingLogoutServiceImpl> {
  public static final PendingLogoutServiceImpl_Factory INSTANCE = new PendingLogoutServiceImpl_Factory();

  @Override
  public PendingLogoutServiceImpl get() {
    return new PendingLogoutServiceImpl();
  }
}
