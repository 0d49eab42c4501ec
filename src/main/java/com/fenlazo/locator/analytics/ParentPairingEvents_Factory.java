package com.fenlazo.locator.analytics;

import dagger.internal.Factory;
/**
 * Has no dependencies; every get() call returns a new ParentPairingEvents rather than a cached
 * one.
 */
public final class ParentPairingEvents_Factory implements Factory<ParentPairingEvents> {
  static {
    new ParentPairingEvents_Factory();
  }

  @Override
  public ParentPairingEvents get() {
    return new ParentPairingEvents();
  }
}
