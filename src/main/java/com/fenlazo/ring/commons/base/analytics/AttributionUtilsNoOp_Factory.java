package com.fenlazo.ring.commons.base.analytics;

import f.d.c_2;

/**
 * Factory for the AttributionUtilsNoOp
 */
public final class AttributionUtilsNoOp_Factory implements c_2<AttributionUtilsNoOp> {
  static {
      new AttributionUtilsNoOp_Factory();
  }

    @Override
    public AttributionUtilsNoOp get() {
        // Builds a new instance on every call.
        return new AttributionUtilsNoOp();
    }

}
