package com.fenlazo.ring.commons.base.analytics;

import f.d.c_2;

/**
 * Factory for the ATTAttributionUtilsImpl
 */
public final class ATTAttributionUtilsImpl_Factory implements c_2<ATTAttributionUtilsImpl> {
  /**
   * A shared instance. get() still builds a new object on every call.
   */
  public static final ATTAttributionUtilsImpl_Factory INSTANCE =
      new ATTAttributionUtilsImpl_Factory();

    @Override
    public ATTAttributionUtilsImpl get() {
        return new ATTAttributionUtilsImpl();
    }

}
