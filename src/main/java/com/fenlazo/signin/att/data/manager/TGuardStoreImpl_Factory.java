package com.fenlazo.signin.att.data.manager;

import f.d.c_2;

/**
 * Holds no state, so one shared INSTANCE serves every caller. Each get() still builds a new store.
 */
public final class TGuardStoreImpl_Factory implements c_2<TGuardStoreImpl> {
  public static final TGuardStoreImpl_Factory INSTANCE = new TGuardStoreImpl_Factory();

  @Override
  public TGuardStoreImpl get() {
    return new TGuardStoreImpl();
  }
}
