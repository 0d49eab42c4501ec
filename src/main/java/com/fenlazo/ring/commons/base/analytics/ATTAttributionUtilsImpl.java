package com.fenlazo.ring.commons.base.analytics;

import javax.inject.Inject;

/**
 * The carrier build's attribution helper.
 */
public class ATTAttributionUtilsImpl implements AttributionUtils {
    @Inject
    public ATTAttributionUtilsImpl() {
    }
}
