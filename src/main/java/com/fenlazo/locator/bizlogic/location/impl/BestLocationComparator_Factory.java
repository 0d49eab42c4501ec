/*
 * Dependency-free Dagger factory; the shared INSTANCE can be reused because it holds no state.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import dagger.internal.Factory;

public final class BestLocationComparator_Factory implements Factory<BestLocationComparator> {
  public static final BestLocationComparator_Factory INSTANCE = new BestLocationComparator_Factory();

  @Override
  public BestLocationComparator get() {
    // Returns a fresh comparator on each call.
    return new BestLocationComparator();
  }
}
