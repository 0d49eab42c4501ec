package com.fenlazo.locator.presentation.dashboard.protectonthego.store;

import f.d.c_2;

public final class ProtectionOnTheGoStore_Factory implements c_2<ProtectionOnTheGoStore> {
  static {
    new ProtectionOnTheGoStore_Factory();
  }

  @Override
  public ProtectionOnTheGoStore get() {
    return new ProtectionOnTheGoStore();
  }
}
