package com.fenlazo.ring.commons.base.analytics;

/**
 * Install-attribution helper that the sign-up flow is handed (no member of it is called yet).
 */
public interface AttributionUtils {
}
