/*
 * Dagger factory whose get() returns a new AttributionUtilsNoOp on each call; it keeps no state.
 */
package com.fenlazo.ring.commons.base.analytics;

import dagger.internal.Factory;

/**
 * Factory for the AttributionUtilsNoOp
 */
public final class AttributionUtilsNoOp_Factory implements Factory<AttributionUtilsNoOp> {
  static {
      new AttributionUtilsNoOp_Factory();
  }

    @Override
    public AttributionUtilsNoOp get() {
        return new AttributionUtilsNoOp();
    }

}
