/*
 * Dagger factory for UsageActivityFeatureServiceImpl. The shared INSTANCE holds no state and can
 * be reused, yet each get() returns a new service.
 */
package com.fenlazo.locator.bizlogic.usageactivity.impl;

import dagger.internal.Factory;

public final class UsageActivityFeatureServiceImpl_Factory implements Factory<UsageActivityFeatureServiceImpl> {
  public static final UsageActivityFeatureServiceImpl_Factory INSTANCE = new UsageActivityFeatureServiceImpl_Factory();

  @Override
  public UsageActivityFeatureServiceImpl get() {
    return new UsageActivityFeatureServiceImpl();
  }
}
