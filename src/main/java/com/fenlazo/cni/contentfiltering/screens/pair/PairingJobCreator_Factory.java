package com.fenlazo.cni.contentfiltering.screens.pair;

import f.d.c_2;

public final class PairingJobCreator_Factory implements c_2<PairingJobCreator> {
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
