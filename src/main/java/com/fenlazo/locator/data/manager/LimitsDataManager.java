package com.fenlazo.locator.data.manager;

/**
 * Manages access to the data (could also be network),
 * for the limits feature.
 */
public interface LimitsDataManager {
}
