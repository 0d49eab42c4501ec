/*
 * Dagger factory for PremiumServiceImpl. The service has no dependencies, so one shared INSTANCE
 * serves all callers, but get() still builds a new service on every call.
 */
package com.fenlazo.locator.bizlogic.premium.impl;

import dagger.internal.Factory;
public final class PremiumServiceImpl_Factory implements Factory<PremiumServiceImpl> {
  public static final PremiumServiceImpl_Factory INSTANCE = new PremiumServiceImpl_Factory();

  @Override
  public PremiumServiceImpl get() {
    return new PremiumServiceImpl();
  }
}
