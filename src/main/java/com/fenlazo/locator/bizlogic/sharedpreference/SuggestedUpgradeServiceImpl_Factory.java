/*
 * Dagger factory for a service that takes no dependencies, so a single shared INSTANCE serves
 * every request.
 */
package com.fenlazo.locator.bizlogic.sharedpreference;

import dagger.internal.Factory;
public final class SuggestedUpgradeServiceImpl_Factory implements Factory<SuggestedUpgradeServiceImpl> {
  public static final SuggestedUpgradeServiceImpl_Factory INSTANCE = new SuggestedUpgradeServiceImpl_Factory();

  @Override
  public SuggestedUpgradeServiceImpl get() {
    // Each call still constructs a new service.
    return new SuggestedUpgradeServiceImpl();
  }
}
