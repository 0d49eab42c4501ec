package com.fenlazo.ring.commons.base.analytics;

import javax.inject.Inject;

/**
 * The attribution helper of builds that attribute nothing.
 */
public class AttributionUtilsNoOp implements AttributionUtils {
    @Inject
    public AttributionUtilsNoOp() {
    }
}
