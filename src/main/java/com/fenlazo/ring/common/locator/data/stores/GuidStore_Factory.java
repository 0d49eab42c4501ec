package com.fenlazo.ring.common.locator.data.stores;

import f.d.Factory;

public final class GuidStore_Factory implements Factory<GuidStore> {
  static {
    new GuidStore_Factory();
  }

  @Override
  public GuidStore get() {
    return new GuidStore();
  }
}
