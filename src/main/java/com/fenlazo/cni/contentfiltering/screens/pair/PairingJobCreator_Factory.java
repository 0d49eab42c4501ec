package com.fenlazo.cni.contentfiltering.screens.pair;

import dagger.internal.Factory;

public final class PairingJobCreator_Factory implements Factory<PairingJobCreator> {
  // Instance created at class load; the result is not kept.
  static {
    new PairingJobCreator_Factory();
  }

  /**
   * Each call builds a new PairingJobCreator; no instance is reused.
   */
  @Override
  public PairingJobCreator get() {
    return new PairingJobCreator();
  }
}
