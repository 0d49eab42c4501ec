/*
 * Dagger factory whose get() returns a new ATTAttributionUtilsImpl each call; INSTANCE can be
 * shared because the factory holds no state.
 */
package com.fenlazo.ring.commons.base.analytics;

import dagger.internal.Factory;

/**
 * Factory for the ATTAttributionUtilsImpl
 */
public final class ATTAttributionUtilsImpl_Factory implements Factory<ATTAttributionUtilsImpl> {
  public static final ATTAttributionUtilsImpl_Factory INSTANCE =
      new ATTAttributionUtilsImpl_Factory();

    @Override
    public ATTAttributionUtilsImpl get() {
        return new ATTAttributionUtilsImpl();
    }

}
