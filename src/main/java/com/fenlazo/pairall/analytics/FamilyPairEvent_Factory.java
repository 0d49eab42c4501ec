/*
 * Returns a new FamilyPairEvent on every get call; it needs no dependencies.
 */
package com.fenlazo.pairall.analytics;

import dagger.internal.Factory;

public final class FamilyPairEvent_Factory implements Factory<FamilyPairEvent> {
  @Override
  public FamilyPairEvent get() {
    return new FamilyPairEvent();
  }

  static {
    new FamilyPairEvent_Factory();
  }
}
